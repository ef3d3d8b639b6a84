/*
 * Sends each call on to a fixed list of appenders. Leveled messages get this logger's extra pairs
 * ahead of the caller's pairs, while the untyped append skips extra. The companion builds loggers
 * over the current Logging.appenders.
 */
package logging

class Logger(vararg appenders: Appender) : Appender {

    companion object {
        fun of(source: String) =
            Logger(*Logging.appenders.toTypedArray()).apply { extra["source"] = source }

        fun of(vararg data: Pair<String, Any>) =
            Logger(*Logging.appenders.toTypedArray()).apply { extra.putAll(data.toMap()) }

    }

    /**
     * The appenders are copied when the logger is built, so later changes to Logging.appenders do
     * not reach it.
     */
    private val appenders: List<Appender> = appenders.toList()
    internal val extra: MutableMap<String, Any> = mutableMapOf()

    private fun Map<String, Any>.toPairs(): List<Pair<String, Any>> = this.map { it.key to it.value }

    override fun append(level: LogLevel, msg: String, vararg data: Pair<String, Any>) =
        appenders.forEach { it.append(level, msg, *((extra.toPairs() + data.toList()).toTypedArray())) }

    override fun append(vararg o: Any) =
        appenders.forEach {
            it.append(*(o))
        }
}
