/*
 * Adds level-named shortcuts on Appender that forward to its leveled append. The log(vararg) and
 * obj calls use the untyped append instead. The error and failure variants that take a Throwable
 * pass it as a trailing cause pair.
 */
package logging

fun Appender.log(vararg o: Any) = obj(*o)
fun Appender.log(msg: String, vararg data: Pair<String, Any>) =
    append(LogLevel.DEBUG, msg, *data)
fun Appender.debug(msg: String, vararg data: Pair<String, Any>) =
    append(LogLevel.DEBUG, msg, *data)

fun Appender.info(msg: String, vararg data: Pair<String, Any>) =
    append(LogLevel.INFO, msg, *data)

fun Appender.warn(msg: String, vararg data: Pair<String, Any>) =
    append(LogLevel.WARNING, msg, *data)

fun Appender.error(msg: String, c: Throwable?, vararg data: Pair<String, Any>) =
    append(LogLevel.ERROR, msg, *data, *c?.let { arrayOf("cause" to it) }.orEmpty())

fun Appender.error(msg: String, vararg data: Pair<String, Any>) =
    append(LogLevel.ERROR, msg, *data)

fun Appender.error(c: Throwable?) {
    // A null or message-less throwable is logged as Unknown Error, and any non-null throwable
    // still becomes the cause.
    return error(c?.message ?: "Unknown Error", c)
}
fun Appender.failure(msg: String, c: Throwable?, vararg data: Pair<String, Any>) =
    append(LogLevel.FAILURE, msg, *data, *c?.let { arrayOf("cause" to it) }.orEmpty())

fun Appender.failure(msg: String, vararg data: Pair<String, Any>) =
    append(LogLevel.FAILURE, msg, *data)

fun Appender.failure(c: Throwable?) {
    return failure(c?.message ?: "Unknown Error", c)
}

fun Appender.obj(vararg obj: Any) = append(*obj)
