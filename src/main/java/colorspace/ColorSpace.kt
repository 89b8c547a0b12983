/*
 * Abstract base for color spaces that are named, modeled and numbered at construction. The init
 * block rejects an empty name and any id outside -1..63. Subclasses supply component ranges,
 * packing, luminance and conversion, while equality, hashing and the display string are fixed here
 * from name, model and id.
 */
package colorspace

abstract class ColorSpace(
    val name: String,
    val model: Long,
    val id: Int
) {
    init {
        if (name.isEmpty()) {
            throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
        }
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun toPacked(x: Float, y: Float, z: Float): Long

    abstract fun getLuminance(x: Float, y: Float, z: Float): Float

    abstract fun convert(v1: Float, v2: Float, v3: Float, v4: Float, destination: ColorSpace): Long

    open val isWideGamut: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps instances of different subclasses unequal even when their
        // name, model and id match.
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace

        if (id != other.id) return false
        return name == other.name && ColorModelUtils.isEqual(model, other.model)
    }

    override fun hashCode(): Int {
        val result = name.hashCode() * 31
        return com.mbridge.msdk.dycreator.baseview.a_2.c(result, 31, model) + id
    }

    final override fun toString(): String {
        return "$name (id=$id, model=${ColorModelUtils.modelName(model)})"
    }
}
