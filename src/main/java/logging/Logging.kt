package logging

object Logging {
    /** Loggers copy these when they are made; see [Logger.of]. */
    val appenders: MutableList<Appender> = mutableListOf()
}
