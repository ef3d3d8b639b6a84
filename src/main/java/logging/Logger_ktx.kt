package logging

/**
 * Logger builder
 */
inline fun <reified T : Any> T.logger(source: String = T::class.simpleName ?: "anonymous"): Logger =
    Logger.of(source)
