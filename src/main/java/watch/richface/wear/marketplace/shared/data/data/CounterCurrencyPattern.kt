/*
 * Enum of two counter display styles, each built with a format pattern.
 */
package watch.richface.wear.marketplace.shared.data.data

enum class CounterCurrencyPattern(pattern: String = "#.#K") {
    SHORT("#.#K"), LONG("\$#,###")
}
