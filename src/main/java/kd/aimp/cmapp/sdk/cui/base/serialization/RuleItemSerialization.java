/*
 * Custom Jackson serializer that writes a RuleItem as one flat JSON object, with each getter's
 * value under its own fixed key.
 */
package kd.aimp.cmapp.sdk.cui.base.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import kd.aimp.cmapp.sdk.cui.base.dto.RuleItem;

public class RuleItemSerialization extends JsonSerializer<RuleItem> {

    @Override
    public void serialize(RuleItem ruleItem, JsonGenerator gen, SerializerProvider serializerProvider)
            throws IOException {
        gen.writeStartObject();
        // All eleven keys are written on every call and always in this order, even when a getter
        // returns null, so consumers always see every key.
        gen.writeObjectField("type", ruleItem.getType());
        gen.writeObjectField("required", ruleItem.getRequired());
        gen.writeObjectField("pattern", ruleItem.getPattern());
        gen.writeObjectField("min", ruleItem.getMin());
        gen.writeObjectField("max", ruleItem.getMax());
        gen.writeObjectField("len", ruleItem.getLen());
        // The list from getEnumList is written under the key enum.
        gen.writeObjectField("enum", ruleItem.getEnumList());
        gen.writeObjectField("whitespace", ruleItem.getWhitespace());
        gen.writeObjectField("fields", ruleItem.getFields());
        gen.writeObjectField("options", ruleItem.getOptions());
        gen.writeObjectField("defaultField", ruleItem.getDefaultField());
        gen.writeEndObject();
    }
}
