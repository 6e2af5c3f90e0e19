/*
 * Once registered with a Gson builder, this pair turns each Joda DateTime into a single ISO-8601
 * string and back. Dates then cross JSON as text rather than as Gson's field-by-field object form.
 */
package ir.calleza.driver.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Gson adapter that writes and reads Joda DateTime as an ISO-8601 string.
 */
public class DateTimeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Prints date, time with milliseconds and the DateTime's own offset, in the form
        // yyyy-MM-dd'T'HH:mm:ss.SSSZZ.
        return new JsonPrimitive(ISODateTimeFormat.dateTime().print(src));
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // withOffsetParsed keeps the offset written in the string instead of shifting to the
        // default zone. A malformed string throws Joda's IllegalArgumentException, not a
        // JsonParseException.
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.getAsString());
    }
}
