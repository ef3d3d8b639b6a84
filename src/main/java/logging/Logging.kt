/*
 * Process-wide mutable list of registered appenders; the tests add and remove their own.
 */
package logging

object Logging {
    val appenders: MutableList<Appender> = mutableListOf()
}
