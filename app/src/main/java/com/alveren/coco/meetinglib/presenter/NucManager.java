/*
 * Wraps three asynchronous lookups against the v2 service, each sent with Retrofit's enqueue and
 * answered through a caller-supplied listener rather than a return value. Both phone lookups build
 * a NucStaffInfoReq from an id and 1, attach the authorization header and unwrap the BaseRes
 * envelope. They then hand a uid plus a phone list to NucResultListener. The user lookup hands the
 * unwrapped UserInfoRes to UserInfoResultCallback, and the class keeps no state beyond its one
 * shared instance.
 */
package com.alveren.coco.meetinglib.presenter;

import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.ListPhoneByUidRes;
import com.alveren.coco.meetinglib.bean.NucStaffInfoReq;
import com.alveren.coco.meetinglib.bean.NucStaffInfoRes;
import com.alveren.coco.meetinglib.bean.UserInfoRes;
import com.alveren.coco.meetinglib.http.HeaderUtil;
import com.alveren.coco.meetinglib.http.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NucManager {
    private NucManager() {}

    /**
     * Holder class: the JVM initializes Single, and so creates the one NucManager, the first time
     * getInstance reads mInstance.
     */
    static class Single {
        static NucManager mInstance = new NucManager();
    }

    public static NucManager getInstance() {
        return Single.mInstance;
    }

    /**
     * 获取用户手机号信息回调
     *
     * @param nucid
     * @param listener
     */
    public void getPhoneNum(String nucid, NucResultListener listener) {
        NucStaffInfoReq req = new NucStaffInfoReq(nucid, 1);
        // Each callback below ends in exactly one listener call, either success or error.
        RetrofitService.getTimeout30Instance().getmServiceV2().getListStaffInfo(req, HeaderUtil.getAuthorizationHeader())
                .enqueue(new Callback<BaseRes<NucStaffInfoRes>>() {
                    @Override
                    public void onResponse(Call<BaseRes<NucStaffInfoRes>> call, Response<BaseRes<NucStaffInfoRes>> response) {
                        List<String> phoneNums = new ArrayList<>();
                        String realPhoneNunmber = "";
                        if (response.isSuccessful()) {
                            BaseRes<NucStaffInfoRes> body = response.body();
                            if (body != null) {
                                NucStaffInfoRes result = body.result;
                                if (result != null) {
                                    List<NucStaffInfoRes.DataBean> data = result.getData();
                                    if (data != null) {
                                        // The uid reported is that of the last entry in data,
                                        // while phones are gathered from every entry; for two
                                        // entries with uids a and b, where only a has a TEL
                                        // account x, success receives (b, [x]).
                                        for (NucStaffInfoRes.DataBean dataBean : data) {
                                            realPhoneNunmber = dataBean.getUid();
                                            List<NucStaffInfoRes.DataBean.AccountListBean> accountList = dataBean.getAccountList();
                                            for (NucStaffInfoRes.DataBean.AccountListBean account : accountList) {
                                                // Only accounts whose type is exactly "TEL" count;
                                                // putting the constant first keeps a null type from
                                                // throwing.
                                                if ("TEL".equals(account.getType())) {
                                                    phoneNums.add(account.getAccount_id());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // An empty list stands for every miss: an HTTP failure, a missing body,
                        // result or data, or no TEL account. The error then carries code 0 and the
                        // HTTP reason phrase, even for a 200 reply.
                        if (phoneNums.size() > 0) {
                            listener.success(realPhoneNunmber, phoneNums);
                        } else {
                            listener.error(0, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<NucStaffInfoRes>> call, Throwable t) {
                        // Transport failures also report code 0, so the code alone does not
                        // separate them from an empty answer.
                        listener.error(0, t.getMessage());
                    }
                });
    }

    /**
     * Same request shape as getPhoneNum, but this endpoint returns one phone and uid instead of a
     * staff list.
     */
    public void getPhoneNumNew(String uid, NucResultListener listener) {
        NucStaffInfoReq req = new NucStaffInfoReq(uid, 1);
        RetrofitService.getTimeout30Instance().getmServiceV2()
                .getListPhoneByUid(req, HeaderUtil.getAuthorizationHeader())
                .enqueue(new Callback<BaseRes<ListPhoneByUidRes>>() {
                    @Override
                    public void onResponse(Call<BaseRes<ListPhoneByUidRes>> call, Response<BaseRes<ListPhoneByUidRes>> response) {
                        List<String> phoneNums = new ArrayList<>();
                        String resultUid = "";
                        if (response.isSuccessful()) {
                            BaseRes<ListPhoneByUidRes> body = response.body();
                            if (body != null) {
                                ListPhoneByUidRes result = body.result;
                                if (result != null) {
                                    // A present result always yields a one-element list, so
                                    // success fires even when getPhone returns null or empty; only
                                    // a missing body or result leads to error.
                                    phoneNums.add(result.getPhone());
                                    resultUid = result.getUid();
                                }
                            }
                        }
                        if (phoneNums.size() > 0) {
                            listener.success(resultUid, phoneNums);
                        } else {
                            listener.error(0, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<ListPhoneByUidRes>> call, Throwable t) {
                        // Unlike getPhoneNum, transport failures here report 40001, while an empty
                        // answer still reports 0.
                        listener.error(40001, t.getMessage());
                    }
                });
    }

    /**
     * The uid passed to success comes from the response, not from the id the caller sent.
     */
    public interface NucResultListener {
        void success(String uid, List<String> phoneNums);

        void error(int errCode, String errMsg);
    }

    public interface UserInfoResultCallback {
        void success(UserInfoRes res);

        void failed(int err, String msg);
    }

    /**
     * Unlike the phone lookups, this request carries no authorization header and takes the id as
     * its only argument.
     */
    public void getUserInfoById(String imId, UserInfoResultCallback callback) {
        RetrofitService.getTimeout30Instance().getmServiceV2().getUserById(imId).enqueue(new Callback<BaseRes<UserInfoRes>>() {
            @Override
            public void onResponse(Call<BaseRes<UserInfoRes>> call, Response<BaseRes<UserInfoRes>> response) {
                if (response.isSuccessful()) {
                    BaseRes<UserInfoRes> body = response.body();
                    if (body != null) {
                        UserInfoRes userInfoRes = body.result;
                        if (null != userInfoRes) {
                            callback.success(userInfoRes);
                        } else {
                            // A body without a result forwards the envelope's own code and
                            // message, so failed can receive a server code as well as an HTTP
                            // status.
                            callback.failed(body.code, body.message);
                        }
                    } else {
                        callback.failed(response.code(), response.message());
                    }
                } else {
                    callback.failed(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseRes<UserInfoRes>> call, Throwable t) {
                // Transport failures report 40001 with a fixed network-error text instead of the
                // throwable's message.
                callback.failed(40001, "网络异常");
            }
        });
    }
}
