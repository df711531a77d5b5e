/*
 * Filters file listings down to numbered error-log JSON names.
 */
package report

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

class ErrorLogFilter : FilenameFilter {
    /**
     * The directory is ignored; error_log_7.json matches, error_log_.json does not.
     */
    override fun accept(
        file: File,
        name: String,
    ): Boolean = Pattern.compile(java.lang.String.format("^%s[0-9]+.json$", "error_log_")).matcher(name).matches()
}
