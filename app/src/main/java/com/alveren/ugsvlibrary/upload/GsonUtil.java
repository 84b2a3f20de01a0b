package com.alveren.ugsvlibrary.upload;

import com.alveren.ugsvlibrary.upload.bean.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {
    public static Gson gson = new Gson();

    public static <T> BaseResponse<T> getResponse(String result, Class<T> clazz) {
        // T is erased at runtime, so the response type is built from clazz to parse data as that class.
        TypeToken<?> typeToken = TypeToken.getParameterized(BaseResponse.class, clazz);
        return gson.fromJson(result, typeToken.getType());
    }

    public static String toJson(List list) {

        return gson.toJson(list);
    }

    public static String toJson(Object object) {

        return gson.toJson(object);
    }

    public static Gson getGson() {
        return gson;
    }

}
