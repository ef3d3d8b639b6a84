/*
 * Registers a printing appender, then logs through context-tagged, class-bound and named loggers,
 * including an exception and raw values.
 */
package logging

object Console : Appender {
    override fun append(level: LogLevel, msg: String, vararg data: Pair<String, Any>) =
        println("$level $msg ${data.toList()}")

    override fun append(vararg o: Any) = println(o.toList())
}

fun main() {
    // Must come before the loggers below are created.
    Logging.appenders += Console
    Logger.of("user" to "ann").info("signed in", "ip" to "::1")
    Console.logger().warn("disk low")
    Logger.of("main").error(IllegalStateException("no config"))
    Logger.of("main").log("raw", 42)
}
