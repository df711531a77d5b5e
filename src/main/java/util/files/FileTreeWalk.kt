package util.files

import java.io.File
import java.util.ArrayDeque

/**
 * Each iterator() call starts a new walk from root; directories are walked with an explicit stack,
 * not recursion.
 */
class FileTreeWalk(
    val root: File
) : kotlin.sequences.Sequence<File> {
    /**
     * Always BOTTOM_UP, so a directory's entries are yielded before the directory itself.
     */
    val direction: FileWalkDirection = FileWalkDirection.BOTTOM_UP
    val maxDepth: Int = Int.MAX_VALUE

    override fun iterator(): Iterator<File> {
        return FileTreeIterator();
    }

    private abstract class TreeNode protected constructor(val root: File) {
        abstract fun next(): File?
    }

    private abstract class DirectoryNode protected constructor(rootDir: File) :
        TreeNode(rootDir)

    private inner class FileTreeIterator : AbstractIterator<File>() {
        // Stack of directory traversal nodes
        private val stack: ArrayDeque<TreeNode?> = ArrayDeque<TreeNode?>()

        /**
         * A root that is neither a directory nor a file gives an empty sequence.
         */
        init {
            if (root.isDirectory) {
                stack.push(createRootNode(root))
            } else if (root.isFile) {
                stack.push(FileNode(root))
            } else {
                // rootDir is neither a directory, nor a file
                done()
            }
        }

        fun createRootNode(rootDir: File): DirectoryNode {
            when (direction) {
                FileWalkDirection.TOP_DOWN -> {
                    return TopDownNode(rootDir)
                }

                FileWalkDirection.BOTTOM_UP -> {
                    return BottomUpNode(rootDir)
                }
            }
        }

        // Each node yields its own entries; a subdirectory gets a node of its own on the stack
        override fun computeNext() {
            while (true) {
                val node = stack.peek()
                if (node == null) {
                    done()
                    return
                }
                val file = node.next()
                if (file == null) {
                    stack.pop()
                } else if (file == node.root || !file.isDirectory) {
                    setNext(file)
                    return
                } else {
                    // The parent node stays below on the stack and resumes after this subtree is
                    // finished.
                    stack.push(createRootNode(file))
                }
            }
        }

        private inner class TopDownNode(rootDir: File) :
            DirectoryNode(rootDir) {
            private var rootVisited = false
            private var children: Array<File?>? = null
            private var childIndex = 0

            override fun next(): File? {
                // First return root, then files in it, and then go to next state: end of traversal

                return if (!rootVisited) { // First visit root
                    rootVisited = true
                    root
                } else if (children != null && childIndex >= children!!.size) { // 2nd block: end of traversal
                    null
                } else {
                    if (children == null) { // 3rd start file enumeration and check for null
                        // listFiles returns null on an I/O error or when root is not a directory;
                        // then only root, already yielded, is produced.
                        children = root.listFiles()
                        if (children == null) {
                            return null
                        }

                        if (children!!.isEmpty()) {
                            return null
                        }
                    }
                    // Advances past the child just returned so each child is yielded once.
                    children!![childIndex++]
                }
            }
        }

        private inner class BottomUpNode(rootDir: File) :
            DirectoryNode(rootDir) {
            private var rootVisited = false
            private var children: Array<File?>? = null
            private var childIndex = 0
            private var childrenListed = false

            override fun next(): File? {
                // Return all files in this directory first, and the directory itself last

                // If rootDir has not been listed yet
                if (!childrenListed && children == null) {
                    // Runs once: after a successful listing children is non-null, after a failed
                    // one childrenListed blocks a retry.
                    children = root.listFiles()
                    if (children == null) {
                        // Listing failed; don't try again
                        childrenListed = true
                    }
                }

                // Has any child not been visited yet?
                if (children != null && childIndex < children!!.size) {
                    // When listing failed, children stays null and only root is yielded.
                    return children!![childIndex++]
                }

                // If root is not visited yet?
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                // That's all
                return null
            }
        }

        /**
         * A plain-file root is yielded once, then the node ends.
         */
        private inner class FileNode(rootFile: File?) : TreeNode(rootFile!!) {
            private var visited: Boolean = false

            override fun next(): File? {
                if (this.visited) {
                    return null
                }

                this.visited = true
                return root
            }
        }
    }
}
