/*
 * Turns each response body into the content of a BaseResult envelope whose content type is this
 * converter's type. convert passes the body to parseContent, which reads the text once, parses it
 * with Gson and then branches on the status. An OK status returns the content, and a missing
 * status throws ResultException. A non-OK status with an errMsg also throws ResultException; with
 * no errMsg it falls through to null.
 */
package talsaren.soft.liliduo.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import talsaren.soft.liliduo.bean.BaseResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Decodes a body as BaseResult<type> and returns its content, or turns an error status into an
 * exception.
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    /**
     * The content type, which becomes the type argument of BaseResult on every parse.
     */
    private final Type type;
    /**
     * Written only when a body fails to parse, and never cleared in this class.
     */
    public static String lastErrorBody = null;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public ArrayList parseContent(ResponseBody response) throws IOException {
        // string() consumes the body, so it can only be read once per response.
        String json = response.string();

        //这里如果后端封装json的时候不用ArrayList<T> 数组类型
        //这里如果不封装data为数组，则解析不了json

        ParameterizedType parameter = $Gson$Types.newParameterizedTypeWithOwner(null, BaseResult.class, type);
        BaseResult baseResult;
        try {
            // For a type of List<Foo> the target is BaseResult<List<Foo>>; the cast to raw
            // BaseResult drops that argument.
            baseResult = (BaseResult) gson.fromJson(json, parameter);
        } catch (Exception e) {
            // An unparseable body yields null, not an exception. The static field keeps only the
            // latest such body, shared by all instances.
            lastErrorBody = json;
            return null;
        }
        String status = baseResult.getStatus();
        if (status == null) {
            throw new ResultException(baseResult.getStatus(), json);
        } else if ("OK".equals(baseResult.getStatus())) {
            return baseResult.getContent();
        } else {
            if (baseResult.getErrMsg() != null) {
                throw new ResultException(baseResult.getStatus(), baseResult.getErrMsg());
            }
        }
        return null;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Unchecked cast: parseContent returns the content as a raw ArrayList, or null.
        return (T) parseContent(value);
    }


}
