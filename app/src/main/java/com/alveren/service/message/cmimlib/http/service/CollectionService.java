/*
 * Retrofit declarations for message collections, all under the gm-cmuop-api/collection path. A
 * POST to that path saves a BaseResource, GET and DELETE on collection/{id} fetch or remove one
 * entry, and a POST to collection/search takes a SearchCollectionsReq body. Most replies are
 * wrapped in BaseCollectRes, with Void where no data comes back. The paged GET instead returns a
 * raw String, which the caller must parse itself, and it sends pageNum, pageSize, type and content
 * as query parameters.
 */
package com.alveren.service.message.cmimlib.http.service;

import com.alveren.service.message.cmimlib.bean.SearchCollectionsReq;
import com.alveren.service.message.core.model.BaseCollectRes;
import com.alveren.service.message.core.model.CollectMsgPage;
import com.alveren.service.message.core.protocol.BaseResource;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CollectionService {

    /**
     * 收藏消息
     */
    @POST("gm-cmuop-api/collection")
    Call<BaseCollectRes<Void>> collectMessage(@Body BaseResource resource);


    /**
     * 分页查询收藏
     */
    @GET("gm-cmuop-api/collection")
    Call<String> getPageSpecialCollections(@Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize,
                                               @Query("type") int type,
                                               @Query("content") String content);


    /**
     * 根据收藏id查询收藏信息
     */
    @GET("gm-cmuop-api/collection/{id}")
    Call<BaseCollectRes<BaseResource>> getCollection(@Path("id") String id);

    /**
     * 删除收藏消息
     */
    @DELETE("gm-cmuop-api/collection/{id}")
    Call<BaseCollectRes<Void>> deleteCollection(@Path(value = "id") String id);

    /**
     * 查询自己的收藏
     */
    @POST("gm-cmuop-api/collection/search")
    Call<BaseCollectRes<CollectMsgPage>> searchPageCollections(@Body SearchCollectionsReq condition);
}
