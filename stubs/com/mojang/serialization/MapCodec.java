// Stand-in for Mojang DataFixerUpper MapCodec: decodes a value from the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface MapCodec<A> {
    /**
     * In DataFixerUpper, MapCodec is an abstract class whose decode takes a DynamicOps and a
     * MapLike. Here, decode takes only a JSON object.
     */
    A decode(JsonObject fields);
}
