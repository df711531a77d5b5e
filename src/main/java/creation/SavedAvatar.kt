package creation

/** The saved avatar's answer is its id only: the BaseMaterial shape. */
typealias SavedAvatar = BaseMaterial
