package watch.richface.wear.marketplace.shared.data.data

/**
 * The cryptocurrencies whose price the watch can show; the name is the path segment of the crypto
 * endpoint.
 */
enum class CryptoSymbol {
    BTC
}
