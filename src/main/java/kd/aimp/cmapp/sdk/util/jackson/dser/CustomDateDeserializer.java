/*
 * Jackson deserializer that turns the current JSON token's text into a java.util.Date through
 * DataUtil.t, shared through the single instance field because the constructor is private.
 */
package kd.aimp.cmapp.sdk.util.jackson.dser;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import kd.aimp.cmapp.sdk.util.DataUtil;

public final class CustomDateDeserializer extends JsonDeserializer<Date>
{
    public static final CustomDateDeserializer instance = new CustomDateDeserializer();

    private CustomDateDeserializer()
    {
    }

    @Override
    public Date deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException
    {
        String dateString = jsonParser.getText();
        try
        {
            Timestamp t = DataUtil.t(dateString);
            // A null timestamp from DataUtil.t gives a null Date instead of an error.
            if (t == null)
            {
                return null;
            }
            return new Date(t.getTime());
        }
        catch (Exception e)
        {
            // Any exception from parsing is rethrown as IOException, the checked type deserialize
            // declares, carrying the raw text.
            throw new IOException("Failed to parse date: " + dateString, e);
        }
    }
}
