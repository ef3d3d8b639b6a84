/*
 * Severities attached to each leveled entry, declared from DEBUG through FAILURE.
 */
package logging

enum class LogLevel { DEBUG, INFO, WARNING, ERROR, FAILURE }
