/*
 * Pairs a link with an image URL, and neither field has a default.
 */
package watch.richface.wear.marketplace.shared.data.data

data class PromoBanner(val link: String, val imageUrl: String)
