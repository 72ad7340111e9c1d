/*
 * Feeds JSON bodies through the default converter. An OK status yields the content list. An ERROR
 * status with a message, or a body with no status, throws ResultException. An ERROR with no
 * message, or content that cannot be parsed, yields null, and the unparsed body is kept in a
 * static field.
 */
package talsaren.soft.liliduo.net.retrofit;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class GsonResponseBodyConverterTest {
    private Object convert(String json) throws Exception {
        // The converter is asked for String.class, yet the OK case returns the content as a list.
        Converter<ResponseBody, ?> c = GsonConverterFactory.createDefault().responseBodyConverter(String.class, new Annotation[0], null);
        return c.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void okStatusGivesTheContentList() throws Exception {
        assertEquals(Arrays.asList("a", "b"), convert("{\"status\":\"OK\",\"errMsg\":null,\"content\":[\"a\",\"b\"]}"));
    }

    @Test
    public void errorStatusThrowsWithItsMessage() throws Exception {
        // The second case has no status at all, and the whole body becomes the exception message.
        for (String[] c : new String[][]{{"{\"status\":\"ERROR\",\"errMsg\":\"密码错误\"}", "密码错误"}, {"{\"content\":[]}", "{\"content\":[]}"}}) {
            try {
                convert(c[0]);
                fail();
            } catch (ResultException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
        // An ERROR status with no errMsg gives null instead of throwing.
        assertNull(convert("{\"status\":\"ERROR\"}"));
    }

    @Test
    public void unparseableBodyGivesNullAndIsKept() throws Exception {
        String body = "{\"status\":\"OK\",\"content\":[[{\"money\":1}]]}";
        // The nested array in content cannot be converted, so the result is null.
        assertNull(convert(body));
        assertEquals(body, GsonResponseBodyConverter.lastErrorBody);
    }
}
