/*
 * Sends chat messages to a favourites back end and builds the labels shown with saved items. A
 * Gson instance with type-keyed deserializers is handed to Retrofit, so BaseResource and
 * CollectMsg JSON turn into concrete subclasses chosen by their "type" field. To save an
 * ICMessage, the sender's profile is looked up, a "sender | chat" label is built, Converter turns
 * the message into a JSON string, and that string is parsed back into a BaseResource and posted.
 * Results are shown as toasts and passed to an optional CollectListener. A single shared instance
 * is created eagerly, and setBaseUrl swaps the underlying service.
 */
package com.alveren.service.message.core.fun.collect;

import android.text.TextUtils;

import com.alveren.net.interceptor.HandleCookieInterceptor;
import com.alveren.net.interceptor.RedirectInterceptor;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.bean.SearchCollectionsReq;
import com.alveren.service.message.cmimlib.http.service.CollectionService;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.BaseCollectRes;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.model.CollectMsgPage;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.protocol.BaseResource;
import com.alveren.service.message.core.protocol.Converter;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@NBSInstrumented
public class CollectManger implements BaseManager {
  /**
   * Both deserializers need an integer "type" member, which selects the concrete class through
   * Converter. They parse with a fresh default Gson, so members nested inside the object are read
   * by plain reflection and not by these adapters.
   */
  private Gson preGson = new GsonBuilder()
    .registerTypeAdapter(BaseResource.class, new JsonDeserializer<BaseResource>() {
      @Override
      public BaseResource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
        JsonParseException {
        LogUtil.d("deserialize() BaseResource()" + json.toString() + "typeOft" + typeOfT);
        JsonObject asJsonObject = json.getAsJsonObject();
        int type = asJsonObject.get("type").getAsInt();

        return new Gson().fromJson(asJsonObject.toString(), Converter.getBaseResourceTypeToken(type));
      }
    })
    .registerTypeAdapter(CollectMsg.class, new JsonDeserializer<CollectMsg>() {
      @Override
      public CollectMsg deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
        JsonParseException {
        LogUtil.d("deserialize() CollectMsg()" + json.toString() + "typeOft" + typeOfT);
        JsonObject asJsonObject = json.getAsJsonObject();
        int type = asJsonObject.get("type").getAsInt();
        // A CollectMsg that fails to parse is logged and becomes null, so a page can hold null
        // entries. A BaseResource failure is not caught and propagates to the caller.
        CollectMsg collectMsg = null;
        try {
          collectMsg = new Gson().fromJson(asJsonObject.toString(), Converter.getCollectMsgTypeToken(type));
        } catch (Exception e) {
          LogUtil.e("deserialize() CollectMsg() but", e);
        }

        return collectMsg;
      }
    })
    .enableComplexMapKeySerialization()
    .create();

  private CollectionService collectionService;
  /**
   * Eagerly built on class load. getsInstance is the intended access point.
   */
  private static CollectManger sInstance = new CollectManger();

  {
    // Instance initializers run in textual order, so preGson is already set when getRetrofit
    // passes it to the converter. setBaseUrl later replaces this service.
    collectionService = getRetrofit("https://collect-core.example/")
      .create(CollectionService.class);
  }

  public void getPageCollections(Long startTime, String key, List<Integer> types, int pageSize,
                                 Callback<BaseCollectRes<CollectMsgPage>> callback) {
    SearchCollectionsReq collections;

    // A null or empty key is sent as "", so the request always carries a string.
    if (TextUtils.isEmpty(key)) {
      key = "";
    }

    collections = new SearchCollectionsReq(key, startTime, pageSize, types);

    // Enqueued asynchronously. Retrofit on Android delivers the callback on the main thread by
    // default.
    collectionService.searchPageCollections(collections)
      .enqueue(callback);
  }

  public void deleteCollection(String collectionId, Callback<BaseCollectRes<Void>> callback) {
    collectionService.deleteCollection(collectionId)
      .enqueue(callback);
  }

  public void getCollection(String collectionId) {
    collectionService.getCollection(collectionId)
      .enqueue(new Callback<BaseCollectRes<BaseResource>>() {
        @Override
        public void onResponse(Call<BaseCollectRes<BaseResource>> call, Response<BaseCollectRes<BaseResource>> response) {

        }

        @Override
        public void onFailure(Call<BaseCollectRes<BaseResource>> call, Throwable t) {

        }
      });
  }

  /**
   * 调用此接口收藏消息
   *
   * @param icMessage 消息
   */
  public void collectMessage(final ICMessage icMessage) {
    // 如果是不支持收藏的消息，则提示用户该消息不能收藏
    if (icMessage == null || (icMessage.getExtensionObject() != null && !icMessage.getExtensionObject().isResourceLegal())) {
      // Saving is refused for a null message or for one whose extension object says its resource
      // is not legal. A message with no extension object passes this check.
      ToastUtil.show(ApplicationUtils.getApplicationContext(), "该消息无法收藏");
      return;
    }

    // Both outcomes still save the message and differ only in the sender label. If sender "Ann"
    // writes in group "Team", the label is "Ann | Team". If the lookup fails or yields null, the
    // label is " | Team".
    CocoSDK.get().contactManager().getUserInfoV3(icMessage.getSenderId(), new IResultListener<UserInfoV3>() {
      @Override
      public void onSuccess(UserInfoV3 userInfoV3) {
        String msgToResource = null;
        if (userInfoV3 != null) {
          msgToResource = Converter.msgToResource(icMessage, getCollectDisplay(userInfoV3.getName(), icMessage.getChatSessionEntity()));
        } else {
          msgToResource = Converter.msgToResource(icMessage, getCollectDisplay("", icMessage.getChatSessionEntity()));
        }
        collectMessage(msgToResource);
      }

      @Override
      public void onError(int errorCode, String errorStr) {
        String msgToResource = Converter.msgToResource(icMessage, getCollectDisplay("", icMessage.getChatSessionEntity()));
        collectMessage(msgToResource);
        LogUtil.d("onError : ", errorStr);
      }
    });
  }

  /**
   * @param source 源消息 结构需要和BaseResource一求一
   */
  public void collectMessage(String source) {
    // No listener is attached, but the success or failure toasts still appear.
    collectMessage(source, null);
  }

  /**
   * @param source 源消息 结构需要和BaseResource一求一
   */
  public void collectMessage(String source, final CollectListener collectListener) {
    // The JSON string is parsed by preGson into the subclass named by its "type" and then
    // serialized again by the same Gson as the request body. A malformed source throws here,
    // synchronously, before any request is made.
    collectionService.collectMessage(preGson.fromJson(source, BaseResource.class))
      .enqueue(new Callback<BaseCollectRes<Void>>() {
        @Override
        public void onResponse(Call<BaseCollectRes<Void>> call, Response<BaseCollectRes<Void>> response) {
          // Retrofit gives a null body for non-2xx replies, so HTTP errors land here together with
          // replies whose isSuccess is false.
          if (response.body() == null || !response.body().isSuccess()) {
            LogUtil.d("error" + response);
            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources()
              .getString(R.string.collect_failed), 2);
            if (collectListener != null) {
              collectListener.onFail();
            }
          } else {
            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources()
              .getString(R.string.collect_success), 1);
            LogUtil.d("success");
            if (collectListener != null) {
              collectListener.onSuccess();
            }
          }
        }

        @Override
        public void onFailure(Call<BaseCollectRes<Void>> call, Throwable t) {
          LogUtil.d("onFailure()" + t.getMessage());
          ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources()
            .getString(R.string.collect_failed), 2);
          if (collectListener != null) {
            collectListener.onFail();
          }
        }
      });
  }

  public static CollectManger getsInstance() {
    return sInstance;
  }

  /** Points the favourites back end at baseUrl (the app's server setting). */
  public void setBaseUrl(String baseUrl) {
    // Rebuilds the client and Retrofit, so later calls go to baseUrl. Retrofit.Builder.baseUrl
    // throws if a URL with a path does not end in "/".
    collectionService = getRetrofit(baseUrl).create(CollectionService.class);
  }

  @Override
  public void init() {

  }

  @Override
  public void onLogout() {

  }

  private Retrofit getRetrofit(String baseUrl) {
    // BODY level logs full request and response bodies, including the saved message content.
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
      .setLevel(HttpLoggingInterceptor.Level.BODY);

    // Automatic redirects are turned off, so 3xx replies reach the added interceptors. These run
    // in the order they were added: cookies, then redirect, then logging.
    OkHttpClient httpClient = NBSOkHttp3Instrumentation.builderInit(new OkHttpClient.Builder()
      .retryOnConnectionFailure(true)
      .followRedirects(false)
      .addInterceptor(new HandleCookieInterceptor())
      .addInterceptor(new RedirectInterceptor())
      .addInterceptor(loggingInterceptor));
    // The Gson converter uses preGson, so response bodies typed BaseResource or CollectMsg go
    // through the type-based deserializers.
    return new Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create(preGson))
      .addConverterFactory(ScalarsConverterFactory.create())
      .baseUrl(baseUrl)
      .client(httpClient)
      .build();
  }

  /**
   * Builds "from | to". For a group id, "to" is the group name, but only if the group and its info
   * are found. Otherwise it is the peer nickname. Nulls become "". For example, a null fromChat in
   * a private chat with "Bo" gives " | Bo".
   */
  public static String getCollectDisplay(String fromChat, ChatSessionEntity entity) {
    String toChatName = "";
    String curToUserId = "";
    if (entity != null) {
      curToUserId = entity.getToUserId();
    }

    if (GroupManager.isLocalGroupId(curToUserId)) {
      GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(curToUserId);
      if (group != null && group.getGroupInfo() != null) {
        toChatName = group.getGroupName();
      }
    } else {
      if (entity != null) {
        toChatName = entity.getToUserNickname();
      }
    }

    if (fromChat == null) {
      fromChat = "";
    }
    if (toChatName == null) {
      toChatName = "";
    }
    return String.format("%s | %s", fromChat, toChatName);
  }

  /**
   * A group chat yields the group name. Otherwise it yields "<peer nickname>和<own name>", and a
   * null nickname prints as "null" through String.format. The result is "" for a null entity or an
   * unresolved group.
   */
  public String getMultiCollectDisplay(ChatSessionEntity entity) {

    if (entity != null) {
      String curToUserId = entity.getToUserId();
      if (GroupManager.isLocalGroupId(curToUserId)) {
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(curToUserId);
        if (group != null && group.getGroupInfo() != null) {
          return group.getGroupName();
        }
      } else {
        String myNickname = CocoSDK.get().getUserInfo().getName();
        return String.format("%s和%s", entity.getToUserNickname(), myNickname);
      }
    }
    return "";
  }

  /**
   * For each request sent by collectMessage(String, CollectListener), exactly one of these is
   * called, because Retrofit invokes exactly one of onResponse and onFailure.
   */
  public interface CollectListener {
    void onSuccess();

    void onFail();
  }
}
