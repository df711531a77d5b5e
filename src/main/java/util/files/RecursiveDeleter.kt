package util.files

import b7.d
import java.io.File

open class RecursiveDeleter : d() {
    companion object {
        /**
         * Deletes a file or directory recursively, the entries of a directory before the directory itself.
         *
         * Entries that can't be deleted are left in place and the walk goes on.
         */
        @JvmStatic
        fun File.deleteRecursively() {
            var completeSuccess = true
            for (file in FileTreeWalk(this)) {
                // A failed delete counts only if the file still exists, so an entry already gone
                // is not a failure.
                if (!file.delete() && file.exists()) {
                    completeSuccess = false
                }
            }
        }

    }

}
