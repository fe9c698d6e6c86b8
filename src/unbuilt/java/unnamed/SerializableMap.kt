package unnamed

import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Serialized form of a map that is replaced by the wrapped map on deserialization.
 */
class SerializableMap(map: Map<*, *>) : Externalizable {
    @JvmField
    var instance: Map<*, *> = map

    /**
     * The no-argument constructor is needed by Externalizable deserialization; readExternal
     * replaces the empty map.
     */
    constructor() : this(MapUtils.emptyMap<Any, Any>())

    /**
     * Provides serialization using canonical separate external format for the [instance].
     */
    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        // A single flags byte, always 0, precedes the size so the format can be versioned;
        // readExternal rejects anything else.
        output.writeByte(0) // flags
        output.writeInt(instance.size)
        for ((key, value) in instance) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }

    /**
     * Provides deserialization using canonical separate external format for the [instance].
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte().toInt()
        if (flags != 0)
            throw InvalidObjectException("Unsupported flags value: $flags")

        // A negative size means corrupt input and is rejected before any allocation.
        val size = input.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        // Entries are read in write order, key then value; duplicate keys collapse to the last
        // value read.
        instance = MapBuilders.createMapBuilder<Any?, Any?>(size).also { map ->
            for (index in 0 until size) {
                map.put(input.readObject(), input.readObject())
            }
        }.let { MapBuilders.build(it) }
    }

    /**
     * Replaces this object by the deserialized [instance].
     */
    private fun readResolve(): Any = instance

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
