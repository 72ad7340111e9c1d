/*
 * Supplies Retrofit with Gson-based converters. Request bodies are serialized by
 * GsonRequestBodyConverter with a type adapter resolved for the parameter type, and response
 * bodies go through GsonResponseBodyConverter. Instances come only from the two static factories,
 * which both pass through the private constructor's null check.
 */
package talsaren.soft.liliduo.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * JSON转换
 */

public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    /**
     * Uses a Gson instance with default settings.
     */
    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved for each parameter type when Retrofit asks for it, and the same
        // Gson is passed along so that its writer settings apply.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Responses are not decoded as the plain type. GsonResponseBodyConverter wraps the type in
        // BaseResult and returns its content.
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
