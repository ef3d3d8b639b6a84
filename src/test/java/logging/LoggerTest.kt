/*
 * Checks logger behavior by recording entries as strings in a Recorder appender. Some tests
 * register a Recorder globally only while a block runs, so loggers created inside reach it. Others
 * call logging methods on a Recorder directly, with no source context.
 */
package logging

import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * Turns leveled entries into level, message and data list, and raw calls into the objects' list,
 * kept in arrival order.
 */
class Recorder : Appender {
    val entries = mutableListOf<String>()
    override fun append(level: LogLevel, msg: String, vararg data: Pair<String, Any>) {
        entries += "$level $msg ${data.toList()}"
    }
    override fun append(vararg o: Any) { entries += o.toList().toString() }
}

class LoggerTest {
    /**
     * The finally unregisters the Recorder even if block throws, so it cannot leak into later
     * tests.
     */
    private fun registered(block: () -> Unit) = Recorder().also {
        Logging.appenders += it
        try { block() } finally { Logging.appenders -= it }
    }

    @Test
    fun `a logger tags entries with its class or a name`() {
        // Without a name, logger() tags source with the enclosing class's simple name.
        val r = registered { logger().info("a"); logger("j").info("b"); Logger.of("n").info("c") }
        val expected = listOf("INFO a [(source, LoggerTest)]", "INFO b [(source, j)]", "INFO c [(source, n)]")
        assertEquals(expected, r.entries)
    }

    @Test
    fun `context comes first, and a logger hands entries to each appender`() {
        val r = registered { Logger.of("user" to "ann", "id" to 7).warn("w", "k" to 1) }
        // A Logger acts as an Appender here: the inner one forwards to r while r also gets the
        // entry directly, so it appears twice.
        Logger(Logger(r), r).debug("m")
        assertEquals(listOf("WARNING w [(user, ann), (id, 7), (k, 1)]", "DEBUG m []", "DEBUG m []"), r.entries)
    }

    @Test
    fun `a logger never reaches an appender registered after it was made`() {
        val late = Recorder()
        val early = registered {
            val log = Logger.of("s")
            // Registered after log was created, so log hands it nothing.
            Logging.appenders += late
            try { log.info("m") } finally { Logging.appenders -= late }
        }
        assertEquals(listOf("INFO m [(source, s)]"), early.entries)
        assertEquals(emptyList(), late.entries)
    }

    @Test
    fun `each call gives its level and passes message and data on`() {
        val r = Recorder()
        r.log("l", "k" to 1); r.debug("d"); r.info("i"); r.warn("w")
        r.error("e", null, "k" to 2); r.failure("f")
        val expected = listOf("DEBUG l [(k, 1)]", "DEBUG d []", "INFO i []", "WARNING w []", "ERROR e [(k, 2)]")
        assertEquals(expected + "FAILURE f []", r.entries)
    }

    @Test
    fun `a throwable goes on as cause, with its message or Unknown Error`() {
        val r = Recorder()
        val e = Exception("boom")
        r.error(e); r.failure(e); r.error(null)
        assertEquals(listOf("ERROR boom [(cause, $e)]", "FAILURE boom [(cause, $e)]", "ERROR Unknown Error []"), r.entries)
    }

    @Test
    fun `raw objects reach the untyped append without context`() {
        // log with a non-pair argument takes the raw path, unlike log with pairs, which records a
        // DEBUG entry.
        val r = registered { Logger.of("s").run { log("a", 1); obj(2, "b") } }
        assertEquals(listOf("[a, 1]", "[2, b]"), r.entries)
    }
}
