/*
 * Turns a conic curve into a run of quadratic curves and hands them out one at a time.
 * convertToQuadratics fills the shared quads buffer through a native routine and resets the
 * cursor. readQuad then copies quad after quad into the caller's array until quadCount is reached,
 * so conversion must come before any reads.
 */
package androidx.graphics.path

internal class ConicConverter {

    var quadCount: Int = 0
        private set

    var index: Int = 0

    private var quads: FloatArray = FloatArray(130)

    fun convertToQuadratics(points: FloatArray, weight: Float, tolerance: Float, offset: Int = 0) {
        quadCount = internalConicToQuadratics(points, offset, quads, weight, tolerance)
        // Consecutive quads share an end point, so n quads take 4n + 2 floats; for example, 32
        // quads need 130, which fits the starting buffer.
        val requiredSpace = quadCount * 4 + 2
        if (requiredSpace > quads.size) {
            quads = FloatArray(requiredSpace)
            // Runs the conversion again into the larger buffer so that quads holds every segment.
            quadCount = internalConicToQuadratics(points, offset, quads, weight, tolerance)
        }
        index = 0
    }

    fun readQuad(points: FloatArray, offset: Int = 0): Boolean {
        if (index < quadCount) {
            // Quad i starts at float 4i and spans six floats, so its first point is the last point
            // of the quad before it.
            val quadStart = index * 4
            points.apply {
                this[offset] = quads[quadStart]
                this[offset + 1] = quads[quadStart + 1]
                this[offset + 2] = quads[quadStart + 2]
                this[offset + 3] = quads[quadStart + 3]
                this[offset + 4] = quads[quadStart + 4]
                this[offset + 5] = quads[quadStart + 5]
            }
            index++
            return true
        }
        return false
    }

    /**
     * Converts the conic starting at [offset] in [points] into quadratic segments written to [quads].
     *
     * @return the number of quadratic segments produced.
     */
    private external fun internalConicToQuadratics(
        points: FloatArray,
        offset: Int,
        quads: FloatArray,
        weight: Float,
        tolerance: Float
    ): Int
}
