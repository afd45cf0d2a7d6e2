/*
 * Plain, non-serializable holder of one watch face's name, package and image URLs.
 */
package watch.richface.wear.marketplace.shared.data.data

data class WatchFace(
    val name: String,
    val packageName: String,
    val imageUrl: String,
    val gpUrl:String,
    val imageUrlSmall: String
)
