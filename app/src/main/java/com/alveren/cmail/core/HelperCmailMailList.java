/*
 * Serves mail-list requests from a JavaScript web page. Each public entry point reads mail headers
 * from the local Room database, or from the TobeSend table for the TobeSent box, then serializes
 * them with Gson and answers through CallJsUtils.callJs with a JSON object holding code, message
 * and a stringified result array. Most reads run on the executor inherited from HelperCmail. An
 * empty unfiltered inbox page falls back to per-box network requests whose callbacks store headers
 * and count completions under a lock, so the reply goes out once. A second flow asks the server
 * for the read and starred state of shown mails, updates or deletes local rows and reports each
 * uid back.
 */
package com.alveren.cmail.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.alveren.android.sandbox.crypter.utils.EncryptData;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.db.CmailDatabase;
import com.alveren.cmail.db.dao.MailHeaderDao;
import com.alveren.cmail.db.helper.MailFolderHelper;
import com.alveren.cmail.db.model.GetMailDataBean;
import com.alveren.cmail.db.model.GetMailStateBean;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.db.model.MailStateRes;
import com.alveren.cmail.db.model.MailStateToH5;
import com.alveren.cmail.db.model.MailStatusRes;
import com.alveren.cmail.db.model.NewMailEvent;
import com.alveren.cmail.db.model.SearchBean;
import com.alveren.cmail.db.model.SenderBean;
import com.alveren.cmail.db.model.TobeSend;
import com.alveren.cmail.outsidemail.FetchOutMailAdapter;
import com.alveren.cmail.utils.CmailUtils;
import com.alveren.cmail.utils.Constant;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.waltz.CallJsUtils;
import com.alveren.cmail.web.ApiCallBack;
import com.alveren.cmail.web.RetrofitService;
import com.alveren.cmail.web.resBean.BaseRes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelperCmailMailList extends HelperCmail {
    /**
     * Serializes the callbacks of getMailHeaderReal, so counting a finished request, storing its
     * headers and checking whether all requests are done happen as one step. Without it, two late
     * callbacks could both see the final count and reply twice.
     */
    private Object getMailHeaderLock = new Object();
    /**
     * Guards the completion counter of the mail-state requests and the shared result list.
     * getMailStateListSuccess appends to that list and onGetMailStateListFinished serializes it.
     */
    private Object getMailListStatLock = new Object();
    /**
     * In this class it is held only while deleteLocalMailHeaders removes an account's headers.
     */
    private Object updateMailListLock = new Object();

    /**
     * 日志标识
     */
    private static final String TAG = "Cmail::.List";

    public HelperCmailMailList() {
    }

    /**
     * Synchronized, so two threads cannot run the base setup at the same moment. It only forwards
     * its arguments to HelperCmail, which supplies getExecutor, getDatabase and getRetrofit used
     * throughout this class.
     */
    @Override
    public synchronized void init(Context context, RetrofitService mRetrofit, CmailDatabase cmailDatabase, ThreadPoolExecutor mExecutor, HelperSandbox mHelperSandbox) {
        super.init(context, mRetrofit, cmailDatabase, mExecutor, mHelperSandbox);
    }


    /**
     * 邮件 filter，点击图标进行筛选
     * 全局|未读、全局|星标、全局|附件、未读|未读、未读|星标、未读|附件、星标|未读、星标|星标、星标|附件
     * filter  0：星标   1：附件  2：未读
     *
     * @param mailList  获取邮件列表参数
     * @param fetchType 邮箱类型  0：全局   1：找未读   2：找星标
     * @param filter    图标选择  0：星标   1：附件  2：未读
     * @param option    js环境参数
     * @param webView   js环境参数
     */
    public void mailFilter(List<GetMailDataBean> mailList, final int fetchType, final int filter, final int mode, final String option, final String webView) {
        // The whole lookup runs on the executor, so the caller returns at once and the answer
        // reaches the web page later through callJs. Each bean in mailList adds its own query
        // result, so the hits of several accounts or boxes are merged into one reply.
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                List<MailHeader> resultList = new ArrayList<>();
                MailHeaderDao mMailHeaderDao = getDatabase().getMailHeaderDao();
                // fetchType picks the list being viewed and filter picks the icon pressed. Each of
                // the nine pairs maps to one DAO query. For example, fetchType 1 with filter 1
                // returns mails that have attachments and are also unseen. A fetchType or filter
                // outside 0 to 2 adds nothing for that bean.
                for (GetMailDataBean getMailDataBean : mailList) {
                    long uid = getMailDataBean.getFetchUid();
                    int fetchSize = getMailDataBean.getFetchSize();
                    if (fetchType == 0) {
                        //全局
                        if (filter == 0) {
                            //星标
                            LogUtils.debug(TAG, " mailList -mailFilter  全局|星标");
                            // Only the three fetchType 0 queries receive the box name. The unread
                            // and starred views call DAO queries that take uid and account but no
                            // box.
                            List<MailHeader> queryStarList = mMailHeaderDao.searchMailHeadersByFlagged(getMailDataBean.getBoxName(), uid, getMailDataBean.getMailAccount(), true, fetchSize);
                            resultList.addAll(queryStarList);
                        } else if (filter == 1) {
                            //附件
                            LogUtils.debug(TAG, " mailList -mailFilter  全局|附件");
                            List<MailHeader> queryAttachList = mMailHeaderDao.searchMailHeadersByAttachment(getMailDataBean.getBoxName(), uid, getMailDataBean.getMailAccount(), fetchSize);
                            resultList.addAll(queryAttachList);
                        } else if (filter == 2) {
                            //未读
                            LogUtils.debug(TAG, " mailList -mailFilter  全局|未读");
                            List<MailHeader> queryUnseenList = mMailHeaderDao.searchMailHeadersByUnseen(getMailDataBean.getBoxName(), uid, getMailDataBean.getMailAccount(), true, fetchSize);
                            resultList.addAll(queryUnseenList);
                        }
                    } else if (fetchType == 1) {
                        //未读
                        if (filter == 0) {
                            //星标
                            LogUtils.debug(TAG, " mailList -mailFilter  未读|星标");
                            // The unread view with the starred filter and the starred view with
                            // the unread filter call the same DAO query with the same arguments,
                            // so both give the same rows.
                            List<MailHeader> queryStarList = mMailHeaderDao.searchMailHeadersByUnseenWithFlag(uid, getMailDataBean.getMailAccount(), true, true, fetchSize);
                            resultList.addAll(queryStarList);
                        } else if (filter == 1) {
                            //附件
                            LogUtils.debug(TAG, " mailList -mailFilter  未读|附件");
                            List<MailHeader> queryAttachList = mMailHeaderDao.searchMailHeadersByAttachmentWithUnseen(uid, getMailDataBean.getMailAccount(), true, fetchSize);
                            resultList.addAll(queryAttachList);
                        } else if (filter == 2) {
                            //未读
                            LogUtils.debug(TAG, " mailList -mailFilter  未读|未读");
                            // The unread view with the unread filter and the starred view with the
                            // starred filter use the account-wide overloads, not the box-scoped
                            // ones used by the full view.
                            List<MailHeader> queryUnseenList = mMailHeaderDao.searchMailHeadersByUnseen(uid, getMailDataBean.getMailAccount(), true, fetchSize);
                            resultList.addAll(queryUnseenList);
                        }
                    } else if (fetchType == 2) {
                        //星标
                        if (filter == 0) {
                            //星标
                            LogUtils.debug(TAG, " mailList -mailFilter  星标|星标");
                            List<MailHeader> queryStarList = mMailHeaderDao.searchMailHeadersByFlagged(uid, getMailDataBean.getMailAccount(), true, fetchSize);
                            resultList.addAll(queryStarList);
                        } else if (filter == 1) {
                            //附件
                            LogUtils.debug(TAG, " mailList -mailFilter  星标|附件");
                            List<MailHeader> queryAttachList = mMailHeaderDao.searchMailHeadersByAttachmentWithFlagged(uid, getMailDataBean.getMailAccount(), true, fetchSize);
                            resultList.addAll(queryAttachList);
                        } else if (filter == 2) {
                            //未读
                            LogUtils.debug(TAG, " mailList -mailFilter  星标|未读");
                            List<MailHeader> queryUnseenList = mMailHeaderDao.searchMailHeadersByUnseenWithFlag(uid, getMailDataBean.getMailAccount(), true, true, fetchSize);
                            resultList.addAll(queryUnseenList);
                        }
                    }

                }
                // Sorting after the loop puts the merged results of all beans into one order,
                // defined by MailHeader's compareTo, before they are serialized.
                Collections.sort(resultList);
                String json = new Gson().toJson(resultList, new TypeToken<List<MailFolder>>() {
                }.getType());
                JSONArray result = null;
                try {
                    result = new JSONArray(json);
                    // The Gson array is passed through CmailUtils.modifyReciverTORecivers before
                    // it is wrapped. The web page receives result as a JSON string, not as a
                    // nested array.
                    result = CmailUtils.modifyReciverTORecivers(result);
                    jsonObject.put("code", 0);
                    jsonObject.put("message", "success");
                    jsonObject.put("result", result.toString());
                    CallJsUtils.callJs(jsonObject, option, webView);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error(TAG, "报错-> " + e.toString());
                }
            }
        });
    }

    /**
     * 邮件搜索
     *
     * @param searchType    搜索类型  0：全局   1：发件人   2：主题  3：收件人
     * @param searchKeyword 搜索的关键词
     * @param option        js环境参数
     * @param webView       js环境参数
     */
    public void mailSearch(List<SearchBean.FetchListBean> mailList, final int searchType, final int mode, final String searchKeyword, final String option, final String webView) {
        // Runs on the executor. One SQL query is built per bean, and every hit list is appended to
        // a single result that is sorted and sent in one callback.
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                MailHeaderDao mMailHeaderDao = getDatabase().getMailHeaderDao();
                // Wrapping the keyword in % makes each keyword LIKE a substring match; a keyword
                // of abc becomes %abc%. The account values are bound without wildcards, so for
                // them LIKE works as an equality test that SQLite applies case-insensitively for
                // ASCII letters. A % or _ inside the keyword still acts as a wildcard.
                String searchText = "%" + searchKeyword + "%";
                try {
                    List<MailHeader> resultList = new ArrayList<>();
                    SimpleSQLiteQuery query = null;
                    for (SearchBean.FetchListBean getMailDataBean : mailList) {
                        String boxName = getMailDataBean.getBoxName();
                        String mail = getMailDataBean.getMailAccount();
                        int fetchSize = getMailDataBean.getFetchSize();
                        long uid = getMailDataBean.getFetchUid();
                        // The literal box name TobeSent is served from the TobeSend table of mails
                        // waiting to be sent, not from MailHeader. Its queries take no uid bound,
                        // only the fetchSize limit.
                        if (boxName.equals("TobeSent")) {
                            //搜索 待发送
                            switch (searchType) {
                                case 0:
                                    //全局
                                    query = new SimpleSQLiteQuery("SELECT * FROM TobeSend WHERE (mailAccount LIKE ? AND receiverMap LIKE ?) "
                                            + " OR (mailAccount LIKE ? AND receiverBCCMap LIKE ?) "
                                            + " OR (mailAccount LIKE ? AND receiverCCMap LIKE ?) OR (mailAccount LIKE ? AND subject LIKE ?) ORDER BY uid DESC LIMIT " + fetchSize,
                                            new Object[]{mail, searchText, mail, searchText, mail, searchText, mail, searchText});
                                    LogUtils.debug(TAG, "mailSearch:  searchType-0;boxName-TobeSent;sql: " + query.getSql());
                                    // The DAO is checked for null in this method, so a missing DAO
                                    // yields an empty result instead of an exception.
                                    if (mMailHeaderDao != null) {
                                        resultList.addAll(mMailHeaderDao.searchAll(query));
                                    }
                                    break;
                                case 1:
                                    //发件人
                                    query = new SimpleSQLiteQuery("SELECT * FROM TobeSend WHERE ( mailAccount LIKE ?) ORDER BY uid DESC LIMIT " + fetchSize,
                                            new Object[]{searchText});
                                    LogUtils.debug(TAG, "mailSearch:  searchType-1;boxName-TobeSent;sql: " + query.getSql());
                                    if (mMailHeaderDao != null) {
                                        resultList.addAll(mMailHeaderDao.searchAll(query));
                                    }
                                    break;
                                case 2:
                                    //主题
                                    query = new SimpleSQLiteQuery("SELECT * FROM TobeSend WHERE mailAccount LIKE ? AND  subject LIKE ?  ORDER BY uid DESC LIMIT " + fetchSize,
                                            new Object[]{mail, searchText});
                                    LogUtils.debug(TAG, "mailSearch:  searchType-2;boxName-TobeSent;sql: " + query.getSql());
                                    if (mMailHeaderDao != null) {
                                        resultList.addAll(mMailHeaderDao.searchAll(query));
                                    }
                                    break;
                                case 3:
                                    //收件人
                                    query = new SimpleSQLiteQuery("SELECT * FROM TobeSend WHERE (mailAccount LIKE ? AND receiverMap LIKE ?) "
                                            + " OR (mailAccount LIKE ? AND receiverBCCMap LIKE ?) "
                                            + " OR (mailAccount LIKE ? AND receiverCCMap LIKE ?) "
                                            + " ORDER BY uid DESC LIMIT " + fetchSize,
                                            new Object[]{mail, searchText, mail, searchText, mail, searchText});
                                    LogUtils.debug(TAG, "mailSearch:  searchType-3;boxName-TobeSent;sql: " + query.getSql());
                                    if (mMailHeaderDao != null) {
                                        resultList.addAll(mMailHeaderDao.searchAll(query));
                                    }
                                    break;
                            }
                        } else {
                            //搜索收件箱
                            switch (searchType) {
                                case 0:
                                    //全局
                                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid > '" + uid + "' AND  address LIKE ?)"
                                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND name LIKE ?)"
                                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverMap LIKE ?) "
                                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverBCCMap LIKE ?) "
                                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverCCMap LIKE ?)"
                                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND subject LIKE ?) ORDER BY uid DESC LIMIT " + fetchSize,
                                            new Object[]{mail, searchText, mail, searchText, mail, searchText, mail, searchText, mail, searchText, mail, searchText});
                                    LogUtils.debug(TAG, "mailSearch:  searchType-0;boxName-INBOX;sql: " + query.getSql());

                                    if (mMailHeaderDao != null) {
                                        resultList.addAll(mMailHeaderDao.searchAll(query));
                                    }
                                    break;
                                case 1:
                                    //发件人
                                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid > '" + uid + "' AND  address LIKE ?) OR (mailAccount LIKE ? AND uid > '" + uid + "' AND name LIKE ?)  ORDER BY uid DESC LIMIT " + fetchSize,
                                            new Object[]{mail, searchText, mail, searchText});
                                    LogUtils.debug(TAG, "mailSearch:  searchType-1;boxName-INBOX;sql: " + query.getSql());
                                    if (mMailHeaderDao != null) {
                                        resultList.addAll(mMailHeaderDao.searchAll(query));
                                    }
                                    break;
                                case 2:
                                    //主题
                                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE mailAccount LIKE ? AND uid > '" + uid + "' AND  subject LIKE ?  ORDER BY uid DESC LIMIT " + fetchSize,
                                            new Object[]{mail, searchText});
                                    LogUtils.debug(TAG, "mailSearch:  searchType-2;boxName-INBOX;sql: " + query.getSql());
                                    if (mMailHeaderDao != null) {
                                        resultList.addAll(mMailHeaderDao.searchAll(query));
                                    }
                                    break;
                                case 3:
                                    //收件人
                                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverMap LIKE ?) "
                                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverBCCMap LIKE ?) "
                                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverCCMap LIKE ?) "
                                            + " ORDER BY uid DESC LIMIT " + fetchSize,
                                            new Object[]{mail, searchText, mail, searchText, mail, searchText});
                                    LogUtils.debug(TAG, "mailSearch:  searchType-3;boxName-INBOX;sql: " + query.getSql());
                                    if (mMailHeaderDao != null) {
                                        resultList.addAll(mMailHeaderDao.searchAll(query));
                                    }
                                    break;
                            }
                        }
                    }
                    // This runs even when nothing matched, so the web page still gets code 0 with
                    // an empty array for a search with no hits.
                    Collections.sort(resultList);
                    String json = new Gson().toJson(resultList, new TypeToken<List<MailFolder>>() {
                    }.getType());
                    JSONArray result = new JSONArray(json);
                    result = CmailUtils.modifyReciverTORecivers(result);
                    jsonObject.put("code", 0);
                    jsonObject.put("message", "success");
                    jsonObject.put("result", result.toString());
                    CallJsUtils.callJs(jsonObject, option, webView);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error(TAG, "报错-> " + e.toString());
                }
            }
        });
    }

    /**
     * 供Js调用，获取邮件列表
     *
     * @param mailLists 获取邮件列表参数
     * @param option    js环境参数
     * @param webView   js环境参数
     * @param fetchType 邮箱类型  0：全局   1：找未读   2：找星标
     */
    public void getMailDataList(List<GetMailDataBean> mailLists, final String option, final String webView, final int fetchType, final int mode) {

        // NBSRunnableInspect brackets run with preRunMethod and sufRunMethod. The closing call
        // sits after the try, so it also runs when building the reply throws a JSONException.
        getExecutor().execute(new Runnable() {
            NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();

                }
                MailHeaderDao mMailHeaderDao = getDatabase().getMailHeaderDao();
                List<MailHeader> resultList = new ArrayList<>();
                // Each bean contributes on its own. The switch uses fetchType as given, so values
                // other than 0, 1 or 2 add nothing for non-TobeSent beans, unlike getMailHeader,
                // which looks only at the last digit.
                for (GetMailDataBean getMailDataBean : mailLists) {
                    String email = getMailDataBean.getMailAccount();
                    String boxName = getMailDataBean.getBoxName();
                    int fetchSize = getMailDataBean.getFetchSize();
                    long uid = getMailDataBean.getFetchUid();
                    // TextUtils.equals tolerates a null box name, which then simply falls through
                    // to the fetchType switch.
                    if (TextUtils.equals(boxName, "TobeSent")) {
                        /*
                        待发送邮件的数据存在本机的TobeSend表中
                        */
                        List<TobeSend> tobesendList = getDatabase().getTobeSendDao().queryAllTobeSendByMail(email, uid);
                        // Waiting mails are read with the bean's uid and converted into MailHeader
                        // objects, so the web page receives one shape for every box.
                        List<MailHeader> tobesendHeaders = tobeSend2MailHeader(tobesendList);
                        resultList.addAll(tobesendHeaders);
                    } else {
                        List<MailHeader> queryList;
                        switch (fetchType) {
                            case 0:
                                //全局
                                String startLocalDbTime = CmailUtils.getCurrentDate();
                                // Only this full-list case uses the box name. The unread and
                                // starred cases read across the whole account, capped at
                                // fetchSize. The CmailUtils.getCurrentDate calls around the query
                                // only feed the timing log.
                                queryList = mMailHeaderDao.queryMailHeaders(email, boxName, fetchSize);
                                resultList.addAll(queryList);
                                String lastLocalDbTime = CmailUtils.getCurrentDate();
                                LogUtils.debug(TAG, " mailList fetchType =0 getMailDataList|全部 queryList.size = " + queryList.size() + "resultList.size = " + resultList.size());
                                LogUtils.debug(TAG, " mailList fetchType =0 getMailDataList|全部  startLocalDbTime = " + startLocalDbTime + ",endLocalDbTime = " + lastLocalDbTime);
                                break;
                            case 1:
                                //未读
                                String unSeenStartLocalDbTime = CmailUtils.getCurrentDate();
                                queryList = mMailHeaderDao.searchAllMailHeadersByUnseenWithLimit(email, true, fetchSize);
                                resultList.addAll(queryList);
                                String unSeenEndLocalDbTime = CmailUtils.getCurrentDate();
                                LogUtils.debug(TAG, " mailList fetchType =2 getMailDataList|未读邮件 queryUnseenList.size = " + queryList.size() + "resultList.size = " + resultList.size());
                                LogUtils.debug(TAG, " mailList fetchType =0 getMailDataList|全部  unSeenStartLocalDbTime = " + unSeenStartLocalDbTime + ",unSeenEndLocalDbTime = " + unSeenEndLocalDbTime);
                                break;
                            case 2:
                                //星标
                                queryList = mMailHeaderDao.searchMailHeadersByFlaggedWithLimit(email, true, fetchSize);
                                resultList.addAll(queryList);
                                LogUtils.debug(TAG, " mailList fetchType =1 getMailDataList|星标邮件 queryFlagList.size = " + queryList.size() + "resultList.size = " + resultList.size());
                                break;
                        }
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Unlike the other entry points, this list is not sorted. The web page
                    // receives rows in bean order, each bean's rows in the order its DAO query
                    // returns them.
                    String json = new Gson().toJson(resultList);
                    JSONArray result = new JSONArray(json);
                    result = CmailUtils.modifyReciverTORecivers(result);
                    jsonObject.put("code", 0);
                    jsonObject.put("message", Constant.getSUCCESS());
                    jsonObject.put("result", result.toString());
                    CallJsUtils.callJs(jsonObject, option, webView);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * 供Js调用，获取邮件列表
     *
     * @param mailLists     获取邮件列表参数
     * @param option        js环境参数
     * @param webView       js环境参数
     * @param fetchType     邮箱类型（取个位）  0：全局   1：找未读   2：找星标
     * @param filterType    邮箱筛选  -1：无筛选  0：星标   1：附件  2：未读
     * @param searchType    邮箱搜索  -1：无搜索  0：全局   1：发件人   2：主题  3：收件人
     * @param searchContent 搜索内容
     * @param mode          0：上拉 ； 1：下拉  （0代表上拉请求，1代表下拉刷新）
     * @param isReFresh     为true时才拉取数据
     */

    public void getMailHeader(List<GetMailDataBean> mailLists, final String responseCallback, final String webViewId, final int fetchType, final int filterType, final int searchType, final String searchContent, final int mode, boolean isReFresh) {
        // Reads one page of headers per bean on the executor, choosing a search, full, starred or
        // unread lookup. It then either replies from local rows or, when an unfiltered full-inbox
        // page is empty, hands over to the network path, which replies later.
        getExecutor().execute(new Runnable() {
            NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                MailHeaderDao mMailHeaderDao = getDatabase().getMailHeaderDao();
                // resultList collects every bean's rows. updateMailDataBeans collects beans whose
                // full-inbox page came back empty and so need a network fetch.
                List<MailHeader> resultList = new Vector<>();
                List<GetMailDataBean> updateMailDataBeans = new ArrayList<>();
                // After the loop, boxName holds the last bean's box name. Only that value decides
                // below whether the network fallback is skipped for TobeSent.
                String boxName = "";
                for (final GetMailDataBean getMailDataBean : mailLists) {
                    List<MailHeader> queryAllList = new ArrayList<>();
                    final String email = getMailDataBean.getMailAccount();
                    boxName = getMailDataBean.getBoxName();
                    final int fetchSize = getMailDataBean.getFetchSize();
                    final long uid = getMailDataBean.getFetchUid();
                    final long time = getMailDataBean.getMailTime();
                    LogUtils.debug(TAG, "获取邮件列表: boxname-" + boxName + "; email-" + email + "; uid-" + uid + "; fetchSize-" + fetchSize + "; folderType-" + fetchType + "; searchText-" + searchContent + "；filterType-" + filterType + "；searchType-" + searchType + "；mode-" + mode + "; isReFresh-" + isReFresh);
                    // When isReFresh is false, no bean is queried, and the code below still
                    // replies with code 0 and an empty array.
                    if (isReFresh) {
                        // A search with no filter takes precedence over fetchType. Otherwise
                        // fetchType % 10 picks the list from its last digit, so 12 is handled as
                        // starred and 20 as full. A last digit above 2 adds nothing for that bean.
                        if (filterType == -1 && searchType >= 0) {
                            queryAllList = searchMail(filterType, searchType, mode, email, boxName, uid, fetchSize, mMailHeaderDao, searchContent);
                            resultList.addAll(queryAllList);
                        } else if (fetchType % 10 == 0) {
                            //1、 全局
                            queryAllList = getAllInbox(filterType, searchType, mode, email, boxName, uid, fetchSize, 1, mMailHeaderDao);
                            // Only the full list can queue a bean for the network. getAllInbox
                            // returns an empty list for every pull-down (mode 1), so a pull-down
                            // with no filter always goes to the server. A pull-up goes there only
                            // when no older local rows exist.
                            if (queryAllList == null || queryAllList.size() == 0) {
                                //如果本地数据如果没有拉取到，则请求网络数据
                                updateMailDataBeans.add(getMailDataBean);
                            }
                            resultList.addAll(queryAllList);
                        } else if (fetchType % 10 == 2) {
                            //3、 星标
                            List<MailHeader> tempList = getAllFlag(filterType, searchType, mode, email, boxName, uid, fetchSize, 1, mMailHeaderDao, responseCallback, webViewId);
                            resultList.addAll(tempList);

                        } else if (fetchType % 10 == 1) {
                            //2、 未读
                            List<MailHeader> tempList = getAllUnRead(filterType, searchType, mode, email, uid, fetchSize, mMailHeaderDao, time, responseCallback, webViewId);
                            resultList.addAll(tempList);
                        }
                    }
                }


                Collections.sort(resultList);
                try {
                    JSONObject jsonObject = new JSONObject();

                    // The network path is taken only when some bean had no local rows, the last
                    // bean is not TobeSent, and the request is an unfiltered, unsearched full
                    // list. In that case nothing is sent here; getMailHeaderReal answers once
                    // every request is done, with the local rows of the other beans already
                    // included.
                    if (isReFresh && updateMailDataBeans.size() > 0 && !TextUtils.equals(boxName, "TobeSent")) {
                        if (fetchType % 10 == 0 && updateMailDataBeans.size() > 0 && filterType == -1 && searchType == -1) {
                            LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|正常加载|无数据时 网络请求更新数据");
                            // The already sorted local rows are passed in, so fetched headers are
                            // appended after them rather than merged into that order.
                            getMailHeader(updateMailDataBeans, responseCallback, webViewId, mMailHeaderDao, mode, resultList);
                        } else {
                            // With a filter or a search, the local rows found so far are sent at
                            // once, even though some beans had none. No rows gives an empty array
                            // with code 0.
                            JSONArray result;
                            if (resultList.size() > 0) {
                                String json = new Gson().toJson(resultList);
                                result = new JSONArray(json);
                                result = CmailUtils.modifyReciverTORecivers(result);
                            } else {
                                result = new JSONArray();
                            }
                            jsonObject.put("code", 0);
                            jsonObject.put("message", Constant.getSUCCESS());
                            jsonObject.put("result", result.toString());
                            CallJsUtils.callJs(jsonObject, responseCallback, webViewId);
                        }

                    } else {
                        String json = new Gson().toJson(resultList);
                        JSONArray result = new JSONArray(json);
                        result = CmailUtils.modifyReciverTORecivers(result);
                        jsonObject.put("code", 0);
                        jsonObject.put("message", Constant.getSUCCESS());
                        jsonObject.put("result", result.toString());
                        CallJsUtils.callJs(jsonObject, responseCallback, webViewId);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error(TAG, "报错-> " + e.toString());
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();

                }
            }
        });
    }

    /**
     * Builds one query from searchType and mode. Mode 0 (pull-up) asks for rows with uid below the
     * given uid, and mode 1 (pull-down) for rows above it; both return newest first and are capped
     * at fetchSize. The box name is accepted but not used in the SQL. Any other mode or
     * searchType, or a filter other than -1, returns an empty list.
     */
    private List<MailHeader> searchMail(int filterType, int searchType, int mode, String email, String boxName, final long uid, int fetchSize, MailHeaderDao mMailHeaderDao, final String searchKeyword) {
        List<MailHeader> resultList = new ArrayList<>();
        String searchContent = "%" + searchKeyword + "%";

        SimpleSQLiteQuery query;
        if (filterType == -1 && searchType >= 0) {
            if (searchType == 0) {
                //全部
                if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|search全部|上拉加载");
                    // Example: uid 300 and fetchSize 10. This returns up to ten rows numbered
                    // below 300 where any of the six columns contains the keyword, which is the
                    // next page below the oldest row already shown.
                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid < '" + uid + "' AND  address LIKE ?)"
                            + " OR (mailAccount LIKE ? AND uid < '" + uid + "' AND name LIKE ?)"
                            + " OR (mailAccount LIKE ? AND uid < '" + uid + "' AND receiverMap LIKE ?) "
                            + " OR (mailAccount LIKE ? AND uid < '" + uid + "' AND receiverBCCMap LIKE ?) "
                            + " OR (mailAccount LIKE ? AND uid < '" + uid + "' AND receiverCCMap LIKE ?)"
                            + " OR (mailAccount LIKE ? AND uid < '" + uid + "' AND subject LIKE ?) ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, searchContent, email, searchContent, email, searchContent, email, searchContent, email, searchContent, email, searchContent});
                    LogUtils.debug(TAG, "mailSearch:  searchType-0;sql: " + query.getSql());
                    resultList.addAll(mMailHeaderDao.searchAll(query));
                } else if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|search全部|下拉刷新");
                    // The pull-down query differs from the one above only in comparing uid with >
                    // instead of <. It returns the newest matches above the given uid, up to
                    // fetchSize of them.
                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid > '" + uid + "' AND  address LIKE ?)"
                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND name LIKE ?)"
                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverMap LIKE ?) "
                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverBCCMap LIKE ?) "
                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverCCMap LIKE ?)"
                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND subject LIKE ?) ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, searchContent, email, searchContent, email, searchContent, email, searchContent, email, searchContent, email, searchContent});
                    LogUtils.debug(TAG, "mailSearch:  searchType-0;sql: " + query.getSql());
                    resultList.addAll(mMailHeaderDao.searchAll(query));
                }

            }
            if (searchType == 1) {
                //模糊匹配 发件人
                if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|search发件人|上拉加载");
                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid < '" + uid + "' AND  address LIKE ?) OR (mailAccount LIKE ? AND uid < '" + uid + "' AND name LIKE ?)  ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, searchContent, email, searchContent});
                    LogUtils.debug(TAG, "mailSearch:  searchType-1;sql: " + query.getSql());
                    resultList.addAll(mMailHeaderDao.searchAll(query));
                } else if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|search发件人|下拉刷新");
                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid > '" + uid + "' AND  address LIKE ?) OR (mailAccount LIKE ? AND uid > '" + uid + "' AND name LIKE ?)  ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, searchContent, email, searchContent});
                    LogUtils.debug(TAG, "mailSearch:  searchType-1;sql: " + query.getSql());
                    resultList.addAll(mMailHeaderDao.searchAll(query));
                }
            }

            if (searchType == 2) {
                //主题
                if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|search主题|上拉加载");
                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE mailAccount LIKE ? AND uid < '" + uid + "' AND  subject LIKE ?  ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, searchContent});
                    LogUtils.debug(TAG, "mailSearch:  searchType-2;sql: " + query.getSql());
                    resultList.addAll(mMailHeaderDao.searchAll(query));
                } else if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|search主题|下拉刷新");
                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE mailAccount LIKE ? AND uid > '" + uid + "' AND  subject LIKE ?  ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, searchContent});
                    LogUtils.debug(TAG, "mailSearch:  searchType-2;sql: " + query.getSql());
                    resultList.addAll(mMailHeaderDao.searchAll(query));
                }
            }

            if (searchType == 3) {
                //收件人
                if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|search收件人|上拉加载");
                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid < '" + uid + "' AND receiverMap LIKE ?) "
                            + " OR (mailAccount LIKE ? AND uid < '" + uid + "' AND receiverBCCMap LIKE ?) "
                            + " OR (mailAccount LIKE ? AND uid < '" + uid + "' AND receiverCCMap LIKE ?) "
                            + " ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, searchContent, email, searchContent, email, searchContent});
                    LogUtils.debug(TAG, "mailSearch:  searchType-3;sql: " + query.getSql());
                    resultList.addAll(mMailHeaderDao.searchAll(query));
                } else if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|search收件人|下拉刷新");
                    query = new SimpleSQLiteQuery("SELECT * FROM MailHeader WHERE (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverMap LIKE ?) "
                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverBCCMap LIKE ?) "
                            + " OR (mailAccount LIKE ? AND uid > '" + uid + "' AND receiverCCMap LIKE ?) "
                            + " ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, searchContent, email, searchContent, email, searchContent});
                    LogUtils.debug(TAG, "mailSearch:  searchType-3;sql: " + query.getSql());
                    resultList.addAll(mMailHeaderDao.searchAll(query));
                }
            }

        }
        return resultList;
    }

    /**
     * 1、全局（收件箱）列表
     */
    private List<MailHeader> getAllInbox(int filterType, int searchType, int mode, String email, String boxName, final long uid, int fetchSize, int valueUn, MailHeaderDao mMailHeaderDao) {
        // Only mode 0 reads anything. Every mode 1 branch just logs and returns the empty list,
        // which getMailHeader treats as the signal for a network fetch. valueUn is written into
        // the SQL as the flagged or unseen value; getMailHeader passes 1.
        List<MailHeader> queryAllList = new ArrayList<>();

        if (filterType == -1 && searchType == -1) {
            if (mode == 1) {
                //下拉刷新 本地数据库不执行拉取操作，返回空列表后由调用方走网络请求
                LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|正常加载|下拉刷新：网络请求，更新数据");
            } else if (mode == 0) {
                /*
                在没有筛选，没有搜索的情况下，上拉加载 全局，从本地数据库中拉取数据
                 */
                SimpleSQLiteQuery upQuery = new SimpleSQLiteQuery("select * from MailHeader where mailAccount == ?"
                        + " and boxName == ? and  uid <'" + uid + "' ORDER BY uid DESC LIMIT " + fetchSize,
                        new Object[]{email, boxName});
                LogUtils.debug(TAG, "getMailHeader:  upQuery;sql: " + upQuery.getSql());
                // Pull-up paging example: uid 500 and fetchSize 20 yield the 20 highest uids below
                // 500 in this account and box, highest first, so the next page continues right
                // after the oldest row shown.
                queryAllList = mMailHeaderDao.searchAll(upQuery);
                LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|正常加载|上拉加载" + queryAllList.size());
                LogUtils.debug(TAG, "getMailHeader:upQuery 查出大小 :" + queryAllList.size());
            }
        } else if (filterType >= 0 && searchType == -1) {
            // A filter applies only when there is no search. A filterType above 2, or a filter
            // combined with a search, returns an empty list.
            if (filterType == 0) {
                //星标
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|filter星标|下拉刷新");

                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|filter星标|上拉刷新");
                    /*
                    上拉逻辑
                    查出小于该uid的前面数据，倒序排列
                     */
                    SimpleSQLiteQuery flagUpQuery = new SimpleSQLiteQuery("select * from MailHeader where mailAccount == ?"
                            + " and boxName == ? and  uid <'" + uid + "' and  flagged =='" + valueUn + "' ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, boxName});
                    LogUtils.debug(TAG, "getMailHeader:  flagUpQuery;sql: " + flagUpQuery.getSql());
                    queryAllList = mMailHeaderDao.searchAll(flagUpQuery);
                    LogUtils.debug(TAG, "getMailHeader:flagUpList 查出大小 :" + queryAllList.size());
                }
            } else if (filterType == 1) {
                //附件
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|filter附件|下拉刷新");

                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|filter附件|上拉刷新");
                    // The attachment filter is the one branch here that calls a named DAO query;
                    // it is still scoped to box, account and uid.
                    queryAllList = mMailHeaderDao.searchMailHeadersByAttachmentEarly(boxName, uid, email, fetchSize);
                }
            } else if (filterType == 2) {
                //未读
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|filter未读|下拉刷新");

                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|filter未读|上拉刷新");
                    SimpleSQLiteQuery unSeenQuery = new SimpleSQLiteQuery("select * from MailHeader where mailAccount == ?"
                            + " and boxName == ? and  uid <'" + uid + "' and  unseen =='" + valueUn + "' ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email, boxName});
                    LogUtils.debug(TAG, "getMailHeader:  unSeenQuery;sql: " + unSeenQuery.getSql());
                    queryAllList = mMailHeaderDao.searchAll(unSeenQuery);
                    LogUtils.debug(TAG, "getMailHeader:unSeenList 查出大小 :" + queryAllList.size());
                }

            }

        }
        return queryAllList;
    }

    /**
     * 3、星标
     */
    private List<MailHeader> getAllFlag(int filterType, int searchType, int mode, String email, String boxName, final long uid, int fetchSize, int valueUn, MailHeaderDao mMailHeaderDao, String responseCallback, String webViewId) {
        // Starred mail is read across every box of the account, since boxName is not used in any
        // query here. In pull-down mode an empty list is returned.
        List<MailHeader> resultFlagList = new ArrayList<>();


        // valueUn is written into the SQL as the flagged value, and getMailHeader passes 1, so
        // only starred rows below uid come back. The starred view with the starred filter runs
        // this same query.
        if (filterType == -1 && searchType == -1) {
            if (mode == 1) {
                //下拉刷新 本地数据库不执行拉取操作，直接返回空数据
                LogUtils.debug(TAG, " mailList -pullRefreshMailList  星标|正常加载|下拉刷新：网络请求，更新数据");
            } else if (mode == 0) {
                /*
                上拉加载 星标， 无筛选，直接查全部的 flagged
                 */
                LogUtils.debug(TAG, " mailList -pullRefreshMailList  星标|正常加载|上拉加载");
                SimpleSQLiteQuery flagUpQuery = new SimpleSQLiteQuery("select * from MailHeader where mailAccount == ?"
                        + " and  uid <'" + uid + "' and  flagged =='" + valueUn + "' ORDER BY uid DESC LIMIT " + fetchSize,
                        new Object[]{email});
                LogUtils.debug(TAG, "getMailHeader:  flagUpQuery;sql: " + flagUpQuery.getSql());
                resultFlagList = mMailHeaderDao.searchAll(flagUpQuery);
                LogUtils.debug(TAG, "getMailHeader:flagUpList 查出大小 :" + resultFlagList.size());
            }
        } else if (filterType >= 0 && searchType == -1) {
            //星标 有筛选， 取筛选后的
            if (filterType == 0) {
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  星标|filter星标|下拉刷新");
                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  星标|filter星标|上拉刷新");
                    /*
                    上拉逻辑
                    查出小于该uid的前面数据，倒序排列
                     */
                    SimpleSQLiteQuery flagUpQuery = new SimpleSQLiteQuery("select * from MailHeader where mailAccount == ?"
                            + " and  uid <'" + uid + "' and  flagged =='" + valueUn + "' ORDER BY uid DESC LIMIT " + fetchSize,
                            new Object[]{email});
                    LogUtils.debug(TAG, "getMailHeader:  flagUpQuery;sql: " + flagUpQuery.getSql());
                    resultFlagList = mMailHeaderDao.searchAll(flagUpQuery);
                    LogUtils.debug(TAG, "getMailHeader:flagUpList 查出大小 :" + resultFlagList.size());
                }
            } else if (filterType == 1) {
                //附件
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  星标|filter附件|下拉刷新");
                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  星标|filter附件|上拉刷新");
                    // The attachment and unread filters call DAO queries keyed by uid and account
                    // only, with true passed for the starred and unread conditions.
                    resultFlagList = mMailHeaderDao.searchMailHeadersByAttachmentWithFlaggedEarly(uid, email, true, fetchSize);
                }
            } else if (filterType == 2) {
                //未读
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  星标|filter未读|下拉刷新");
                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  星标|filter未读|上拉刷新");
                    resultFlagList = mMailHeaderDao.searchMailHeadersByUnseenWithFlagEarly(uid, email, true, true, fetchSize);
                }
            }
        }

        return resultFlagList;
    }

    /**
     * 2、 未读
     */
    private List<MailHeader> getAllUnRead(int filterType, int searchType, final int mode, String email, final long uid, int fetchSize, MailHeaderDao mMailHeaderDao, final long time, final String option, final String webView) {
        // Unlike the other lists, the unfiltered unread page is keyed by time, not uid. It takes
        // rows with timestamp below the bean's mailTime, newest first, so mails from all boxes of
        // the account page together. With a filter, it switches back to uid-based DAO queries.
        List<MailHeader> queryAllUnSeenList = new ArrayList<>();

        if (filterType == -1 && searchType == -1) {
            if (mode == 1) {
                //下拉刷新 本地数据库不执行拉取操作，直接返回空数据
                LogUtils.debug(TAG, " mailList -pullRefreshMailList  未读|正常加载|下拉刷新：网络请求，更新数据");
            } else if (mode == 0) {
                /*
                上拉加载 未读， 无筛选，直接查全部的 unseen
                 */
                LogUtils.debug(TAG, " mailList -pullRefreshMailList  未读|正常加载|上拉加载");
                /*
                上拉逻辑
                查出早于该时间的前面数据，按时间倒序排列
                */
                SimpleSQLiteQuery unSeenQuery = new SimpleSQLiteQuery("select * from MailHeader where mailAccount == ?"
                        + " and  timestamp <'" + time + "' and  unseen =='1' ORDER BY timestamp DESC LIMIT " + fetchSize,
                        new Object[]{email});
                LogUtils.debug(TAG, "getMailHeader:  unSeenQuery;sql: " + unSeenQuery.getSql());
                // Example: mailTime 1700 and fetchSize 15 return up to 15 unseen rows with
                // timestamp below 1700, latest first. Passing the oldest shown timestamp as the
                // next mailTime yields the following page.
                queryAllUnSeenList = mMailHeaderDao.searchAll(unSeenQuery);
                LogUtils.debug(TAG, "getMailHeader:unSeenList 查出大小 :" + queryAllUnSeenList.size());
            }
        } else if (filterType >= 0 && searchType == -1) {
            //未读 有筛选， 取筛选后的
            if (filterType == 0) {
                //星标
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  未读|filter星标|下拉刷新");
                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  未读|filter星标|上拉刷新");
                    queryAllUnSeenList = mMailHeaderDao.searchMailHeadersByUnseenWithFlagEarly(uid, email, true, true, fetchSize);
                }
            } else if (filterType == 1) {
                //附件
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  未读|filter附件|下拉刷新");
                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  未读|filter附件|上拉刷新");
                    queryAllUnSeenList = mMailHeaderDao.searchMailHeadersByAttachmentWithUnseenEarly(uid, email, true, fetchSize);

                }

            } else if (filterType == 2) {
                //未读
                if (mode == 1) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  未读|filter未读|下拉刷新");
                } else if (mode == 0) {
                    LogUtils.debug(TAG, " mailList -pullRefreshMailList  未读|filter未读|上拉刷新");
                    // The unread filter on the unread view narrows nothing further. It is a
                    // uid-keyed unseen query, unlike the timestamp-keyed query used without a
                    // filter.
                    queryAllUnSeenList = mMailHeaderDao.searchMailHeadersByUnseenEarly(uid, email, true, fetchSize);
                }
            }

        }
        return queryAllUnSeenList;
    }

    public void getMailHeader(final List<GetMailDataBean> mailLists, final String responseCallback, final String webViewId, final MailHeaderDao mMailHeaderDao, final int mode, List<MailHeader> list) {
        // Starts one network request per bean without waiting. The reply comes from whichever
        // callback brings successTime plus failTime up to allTimes. result2 starts as a copy of
        // the local rows, so the final answer merges them with the fetched headers.
        final List<MailHeader> result2 = new Vector<>();
        result2.addAll(list);
        final AtomicInteger successTime = new AtomicInteger();
        final AtomicInteger failTime = new AtomicInteger();
        // allTimes is fixed at the number of beans before any request starts, so even a callback
        // that fires immediately compares against the full count. An empty mailLists would start
        // no request and send no reply.
        final AtomicInteger allTimes = new AtomicInteger(mailLists.size());

        for (final GetMailDataBean getMailDataBean : mailLists
                ) {
            getMailHeaderReal(getMailDataBean, mode, successTime, failTime, result2, mMailHeaderDao, allTimes, responseCallback, webViewId);
        }


    }

    private void getMailHeaderReal(final GetMailDataBean getMailDataBean, int mode, final AtomicInteger successTime, final AtomicInteger failTime, final List<MailHeader> result, final MailHeaderDao mMailHeaderDao, final AtomicInteger allTimes, final String responseCallback, final String webViewId) {
        final String email = getMailDataBean.getMailAccount();
        final String boxname = getMailDataBean.getBoxName();
        final int fetchSize = getMailDataBean.getFetchSize();
        final long uid = getMailDataBean.getFetchUid();
        // netMode comes from uid and mode. uid 0 gives 0 whatever the mode; otherwise pull-up
        // (mode 0) gives 1 and pull-down (mode 1) gives 2. For example, uid 800 with mode 1 sends
        // netMode 2.
        final int netMode = uid == 0 ? 0 : mode + 1;

        ApiCallBack<BaseRes<List<MailHeader>>> genericApiCallBack = new ApiCallBack<BaseRes<List<MailHeader>>>() {
            @Override
            public void onSuccess(BaseRes<List<MailHeader>> baseRes) {
                // downDataCount is worked out before the lock and is used only for the log line.
                int downDataCount = baseRes.result == null ? 0 : baseRes.result.size();
                LogUtils.debug(TAG, "getMailHeaderReal() onSuccess() email = " + email + ",baseRes.code = " + baseRes.code + ",baseRes.msg = " + baseRes.message + ",baseRes.result.size = " + downDataCount);
                synchronized (getMailHeaderLock) {
                    // A response with a non-zero code counts as a failure, the same as onFail, so
                    // it still moves the batch toward completion.
                    if (baseRes.code == 0) {
                        successTime.addAndGet(1);
                        int resultCount = 0;
                        if (baseRes.result != null) {
                            resultCount = baseRes.result.size();
                        }

                        List<MailHeader> headers = baseRes.result == null ? new ArrayList<MailHeader>() : baseRes.result;
                        boolean isNewMail = false;
                        // Account and box are set from the bean before the id is derived, so the
                        // id always reflects the requested account and box.
                        for (MailHeader mailHeader : headers
                                ) {
                            mailHeader.setMailAccount(email);
                            mailHeader.setBoxName(boxname);
                            mailHeader.setMailTime(mailHeader.getTimestamp());
                            /*
                            mailHeader的id，由uid+文件夹名称+邮箱名字组成,使用MD5加密
                             */
                            String id = mailHeader.getUid() + mailHeader.getBoxName() + mailHeader.getMailAccount();
                            // The row id is the EncryptData.MD5_32 hash of uid, box name and
                            // account joined with no separator. updateEarlyData and
                            // tobeSend2MailHeader use the same scheme, so a refetched header maps
                            // to the same id as before.
                            String md5Id = EncryptData.MD5_32(id);
                            mailHeader.setId(md5Id);
                            // The receiver lists are also flattened into the receiverMap,
                            // receiverBCCMap and receiverCCMap strings that the LIKE searches in
                            // this class match against.
                            String receiverMap = CmailUtils.convertReciversListToMap(mailHeader.getReceiver());
                            String receiverBCCMap = CmailUtils.convertReciversListToMap(mailHeader.getReceiverBCC());
                            String receiverCCMap = CmailUtils.convertReciversListToMap(mailHeader.getReceiverCC());
                            mailHeader.setReceiverMap(receiverMap);
                            mailHeader.setReceiverBCCMap(receiverBCCMap);
                            mailHeader.setReceiverCCMap(receiverCCMap);
                            //下拉刷新 才能收到通知
                            if (netMode == 2 && mailHeader.isUnseen()) {
                                Log.d(TAG, "newUnRead mailHeader=" + mailHeader);
                                isNewMail = true;
                            }
                        }

                        if (isNewMail) {
                            sendEventBus(baseRes.result);
                        }
                        // Headers are stored before they are added to the shared list, and the
                        // completion check comes last, so the final reply includes this response's
                        // headers.
                        mMailHeaderDao.insertMailHeaders(headers);
                        result.addAll(headers);
                        if (successTime.get() + failTime.get() == allTimes.get()) {
                            requestHeadrsFinishedcallJs(successTime, failTime, result, responseCallback, webViewId);
                        }
                    } else {
                        failTime.addAndGet(1);
                        if (successTime.get() + failTime.get() == allTimes.get()) {
                            requestHeadrsFinishedcallJs(successTime, failTime, result, responseCallback, webViewId);
                        }
                    }
                }

            }

            @Override
            public void onFail(int errCode, final String msg) {
                synchronized (getMailHeaderLock) {
                    LogUtils.debug(TAG, "getMailHeaderReal() onSuccess() email = " + email + ",code = " + errCode + ",msg = " + msg);
                    failTime.addAndGet(1);
                    if (successTime.get() + failTime.get() == allTimes.get()) {
                        requestHeadrsFinishedcallJs(successTime, failTime, result, responseCallback, webViewId);
                    }
                }
            }
        };
        // Accounts accepted by Cmail.isSupportMail go through the Retrofit service, and all others
        // through FetchOutMailAdapter. Both receive the same callback, so completion counting is
        // shared.
        if (Cmail.isSupportMail(email)) {
            getRetrofit().loadMoreHeaders(email, boxname, uid, fetchSize, netMode, genericApiCallBack);
        } else {
            FetchOutMailAdapter.fetchMailHeaders(email, boxname, uid, fetchSize, netMode, genericApiCallBack);
        }
    }

    /**
     * Runs once per batch, from inside the getMailHeaderLock block of the last callback.
     */
    private void requestHeadrsFinishedcallJs(AtomicInteger successTime, AtomicInteger failTime, List<MailHeader> result, String responseCallback, String webViewId) {
        LogUtils.debug(TAG, "getMailHeaderReal() requestHeadrsFinishedcallJs()" + ",successCount = " + successTime.get() + ",errorCount = " + failTime.get() + ",result.size() = " + result.size());
        /*
        有数据则提交给js，如果当前无数据返回，则返回提示
         */
        if (result.size() > 0) {
            String json = new Gson().toJson(result);
            JSONObject jsonObject = new JSONObject();
            try {
                JSONArray mailHeaderResult = new JSONArray(json);
                mailHeaderResult = CmailUtils.modifyReciverTORecivers(mailHeaderResult);
                jsonObject.put("code", 0);
                jsonObject.put("message", Constant.getSUCCESS());
                jsonObject.put("result", mailHeaderResult.toString());
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(TAG, "报错-> " + e.toString());
            } finally {
                // callJs sits in finally, so the web page is answered even if JSON building fails,
                // in that case with a partly filled object.
                CallJsUtils.callJs(jsonObject, responseCallback, webViewId);
            }
        } else {
            // With no headers at all, a single failed request turns the reply into code -1 with
            // the network-failure message. If every request succeeded, the reply is code 0 with an
            // empty array, meaning no more mail.
            if (failTime.get() != 0) {
                //如果存在错误条数的任务，返回错误信息
                emptyMailList(-1, responseCallback, webViewId);
            } else {
                //返回数据耗尽提示
                emptyMailList(0, responseCallback, webViewId);
            }
        }
    }

    /**
     * Sends an empty result array as a string. Code -1 selects Constant.getNET_FAILED as the
     * message; any other code gets the success message.
     */
    private void emptyMailList(int code, String responseCallback, String webViewId) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            JSONArray noDataResult = new JSONArray();
            jsonObject1.put("code", code);
            if (code == -1) {
                jsonObject1.put("message", Constant.getNET_FAILED());
            } else {
                jsonObject1.put("message", Constant.getSUCCESS());
            }
            jsonObject1.put("result", noDataResult.toString());
            LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|正常加载|无数据时 网络请求更新数据 无数据返回");
            CallJsUtils.callJs(jsonObject1, responseCallback, webViewId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(TAG, "报错-> " + e.toString());
        }
    }


    //对创建列表之前的数据整理，进行网络服务器数据比对

    private void updateEarlyData(MailHeaderDao mailHeaderDao, List<MailHeader> dataList, final GetMailDataBean
            bean) {
        LogUtils.debug(TAG, " mailList -pullRefreshMailList  全局|正常加载|下拉刷新： 更新前面数据数据");

        // Builds a range query for rows of the bean's account and box with uid up to and including
        // fetchUid, newest first, capped at fetchSize. It then hands the query to the overload
        // that compares that range with the server.
        SimpleSQLiteQuery simpleSQLiteQuery =
                new SimpleSQLiteQuery("select * from MailHeader where mailAccount == ?"
                        + " and boxName == ? and  uid <='" + bean.getFetchUid() + "' ORDER BY uid DESC LIMIT " +
                        bean.getFetchSize(), new Object[]{bean.getMailAccount(), bean.getBoxName()});
        updateEarlyData(simpleSQLiteQuery, mailHeaderDao, bean);
        LogUtils.debug(TAG, "updateEarlyData() finish updateEarlyData");
    }

    private void updateEarlyData(SimpleSQLiteQuery simpleSQLiteQuery, MailHeaderDao mailHeaderDao, final GetMailDataBean bean) {
        // A null or empty range sends no request, since there is nothing local to compare.
        List<MailHeader> rangeList = mailHeaderDao.searchAll(simpleSQLiteQuery);
        //判断之前有没有数据，没有数据的话，不用同步服务器更新
        if (rangeList != null && rangeList.size() > 0) {
            // After sorting, the uids of the last and first elements are passed as range bounds,
            // together with the rows themselves.
            Collections.sort(rangeList);
            //从之前数据中抽取最大的uid以及最小的uid
            getRetrofit().getMailListState(bean.getMailAccount(), bean.getBoxName(), rangeList.get(rangeList.size() - 1).getUid(), rangeList.get(0).getUid(), rangeList, new ApiCallBack<BaseRes<List<MailStatusRes>>>() {
                @Override
                public void onSuccess(final BaseRes<List<MailStatusRes>> response) {
                    // The comparison and its database writes run on the executor, not directly in
                    // the network callback.
                    getExecutor().execute(new Runnable() {
                        NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            LogUtils.debug(TAG, "updateEarlyData() onSuccess() bean = " + String.valueOf(bean));
                            LogUtils.debug(TAG, "updateEarlyData() onSuccess() mailHeaderList.size = " + rangeList.size() + ",mailHeaderList.maxUid = " + rangeList.get(0).getUid() + ",mailHeaderList.minUid = " + rangeList.get(rangeList.size() - 1).getUid());
                            int responseSize = 0;
                            if (!(response.result == null || response.result.size() == 0)) {
                                responseSize = response.result.size();
                            }
                            if (response.result != null && response.result.size() > 0) {
                                String rangeUid = "response.result maxUid = " + response.result.get(0).getUid() + ",response.result minUid = " + response.result.get(response.result.size() - 1).getUid() + ",response result.size = " + responseSize;
                                LogUtils.debug(TAG, "updateEarlyData() onSuccess() response.result rangeUid = " + rangeUid);
                            } else {
                                LogUtils.debug(TAG, "updateEarlyData() onSuccess() response.result is null or size is 0");
                            }
                            List<String> mailStatusResIds = new ArrayList<>();
                            List<MailStatusRes> lostList = new ArrayList<>();

                            if (response.result != null && response.result.size() > 0) {
                                /*
                                response.result 为从服务器获取的状态数据，同步到本地后与 rangeList 比对
                                 */
                                lostList.addAll(response.result);

                                // Server entries are mapped to local ids with the same hash as
                                // getMailHeaderReal. Rows that exist locally get their starred and
                                // unseen state replaced and are written back one at a time.
                                for (MailStatusRes mailStatusRes : response.result) {
                                    String id = EncryptData.MD5_32(mailStatusRes.getUid() + bean.getBoxName() + bean.getMailAccount());
                                    mailStatusResIds.add(id);
                                    MailHeader mailHeader = mailHeaderDao.queryByid(id);
                                    if (mailHeader != null) {
                                        mailHeader.setFlagged(mailStatusRes.isFlagged());
                                        mailHeader.setUnseen(mailStatusRes.isUnseen());
                                        mailHeaderDao.insertMailHeader(mailHeader);
                                    }
                                }

                                // mailStatusResIds is built in the same order as response.result,
                                // so index i points to the same entry in both. That alignment lets
                                // lostList drop the matching server entry. Any local row in the
                                // range whose id the server did not return is deleted.
                                for (MailHeader mail1 : rangeList) {
                                    String id = mail1.getId();
                                    boolean inTheId = false;
                                    for (int i = 0; i < mailStatusResIds.size(); i++) {
                                        if (TextUtils.equals(id, mailStatusResIds.get(i))) {
                                            lostList.remove(response.result.get(i));
                                            inTheId = true;
                                        }
                                    }
                                    if (!inTheId) {
                                        //不在服务器结果中的mailHeader，说明是已被服务器删除的邮件，进行本地数据删除
                                        LogUtils.debug("Cmail::", "updateEarlyData() onSuccess() getMailHeader:网络被删除的数据 :" + mail1.toString());
                                        mailHeaderDao.deleteMailHeader(mail1);
                                    }

                                }
                                // Server entries left in lostList have no local row in the range.
                                // They are only logged, not fetched.
                                String lostListSize = String.valueOf(lostList.size());
                                if (lostList.size() > 0) {
                                    LogUtils.debug(TAG, "updateEarlyData() getMailListState() onSuccess() 丢失邮件 lost size = " + lostListSize);
                                } else {
                                    LogUtils.debug(TAG, "updateEarlyData() getMailListState() onSuccess() 未丢失邮件");
                                }
                            }

                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();

                            }
                        }
                    });
                }

                @Override
                public void onFail(int code, String msg) {
                    LogUtils.debug(TAG, "updateEarlyData onFail(),GetMailDataBean = " + String.valueOf(bean) + ",response " + ",code = " + ",msg = " + msg);

                }
            });
        }
    }

    /**
     * 邮件列表页加载出来的邮件进行状态比对
     *
     * @param mailListParam 包含mailList的json参数
     */


    public void getMailListStateByUidList(String mailListParam, final String result, final String webView) {
        // Reads the mailList array from the JSON text. A missing key or malformed JSON lands in
        // the catch, which logs and sends no reply.
        try {
            JSONObject params = new JSONObject(mailListParam);
            JSONArray mailList = params.getJSONArray("mailList");
            List<GetMailStateBean> getMailStateBeans = new Gson().fromJson(mailList.toString(),
                    new TypeToken<List<GetMailStateBean>>() {
                    }.getType());
            // A null or empty list is answered at once with code 0 and an empty array, without any
            // network request.
            if (getMailStateBeans == null || getMailStateBeans.size() == 0) {
                List<MailStateToH5> mailStateToH5s = new ArrayList<>();
                String json = new Gson().toJson(mailStateToH5s);
                JSONArray mailStateToH5sResult = new JSONArray(json);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", 0);
                jsonObject.put("message", "success");
                jsonObject.put("result", mailStateToH5sResult.toString());
                CallJsUtils.callJs(jsonObject, result, webView);
            } else {
                /*
                先分类到邮箱account名下，再分类到box名下，最后归集到uid名下
                 */
                Map<String, Map<String, List<Long>>> mailListStateMap = new ConcurrentHashMap<>();//最外层
                // Groups beans by account, then box, then uid. Example: (a, INBOX, 5), (a, INBOX,
                // 7), (a, Sent, 3), (b, INBOX, 5) and a repeated (a, INBOX, 5) become a to INBOX
                // [5, 7] and Sent [3], plus b to INBOX [5], which means three requests.
                for (GetMailStateBean bean : getMailStateBeans) {

                    if (mailListStateMap.containsKey(bean.getMailAccount())) {

                        Map<String, List<Long>> accountMap = mailListStateMap.get(bean.getMailAccount());
                        if (accountMap.containsKey(bean.getBoxName())) {
                            List<Long> uidList = accountMap.get(bean.getBoxName());
                            boolean existID = false;
                            // The scan keeps going after a hit; only whether any uid matched
                            // matters. A uid already listed for that account and box is not added
                            // again.
                            for (Long uid : uidList) {
                                if (uid == bean.getFetchUid()) {
                                    existID = true;
                                }
                                continue;
                            }
                            if (!existID) {
                                uidList.add(bean.getFetchUid());
                                // Removing and putting back the same list and map leaves the
                                // structure unchanged, since the list was already changed in
                                // place.
                                accountMap.remove(bean.getBoxName());
                                accountMap.put(bean.getBoxName(), uidList);
                                mailListStateMap.remove(bean.getMailAccount());
                                mailListStateMap.put(bean.getMailAccount(), accountMap);
                            }
                        } else {
                            List<Long> uidList = new ArrayList<>();
                            uidList.add(bean.getFetchUid());
                            accountMap.put(bean.getBoxName(), uidList);
                            mailListStateMap.remove(bean.getMailAccount());
                            mailListStateMap.put(bean.getMailAccount(), accountMap);
                        }
                    } else {
                        Map<String, List<Long>> accountMap = new ConcurrentHashMap<>();
                        List<Long> uidList = new ArrayList<>();
                        uidList.add(bean.getFetchUid());
                        accountMap.put(bean.getBoxName(), uidList);
                        mailListStateMap.put(bean.getMailAccount(), accountMap);
                    }
                }

                // Runs on the calling thread, while the replies arrive later through the network
                // callbacks.
                getMailListStateByMap(mailListStateMap, result, webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error("Cmail::", "报错-> " + e.toString());
        }
    }


    /**
     * account的map
     */


    public void getMailListStateByMap(Map<String, Map<String, List<Long>>> mailListStateMap, final String result, final String webView) {
        //全部账号下的文件夹数
        int allAccountCount = 0;
        // The total number of boxes across all accounts equals the number of requests sent, and
        // becomes the count the callbacks compare index against. Example: two boxes under one
        // account and one under another give count 3, so the reply goes out on the third callback.
        for (Map<String, List<Long>> accountMap : mailListStateMap.values()) {
            allAccountCount = allAccountCount + accountMap.size();
        }
        int allCount = allAccountCount;
        final AtomicInteger index = new AtomicInteger(0);
        final AtomicInteger count = new AtomicInteger(allCount);
        final List<MailStateToH5> resultList = new Vector<>();
        //以下是不同邮箱账号不同文件夹下，uid集合的遍历操作
        for (Map.Entry<String, Map<String, List<Long>>> entry : mailListStateMap.entrySet()) {
            String entry_key = entry.getKey();
            Map<String, List<Long>> entry_val = entry.getValue();
            // Each account's box map is passed on with the same index, count and result list, so
            // all requests of all accounts share one completion check.
            getMailStateListByAccount(entry_val, entry_key, resultList, index, count, result, webView);//entry_key = mailAccount
        }
    }

    /**
     * box的map
     */

    private void getMailStateListByAccount(Map<String, List<Long>> boxListMap, String mailAccount, List<MailStateToH5> resultList, AtomicInteger index, AtomicInteger count, String result, String webView) {
        // One request per box; the uid list is sent as grouped, without further splitting.
        for (Map.Entry<String, List<Long>> entry : boxListMap.entrySet()) {
            String entry_key = entry.getKey();
            List<Long> entry_val = entry.getValue();
            getMailStateListByBox(mailAccount, entry_key, entry_val, resultList, index, count, result, webView);//entry_key = boxName
        }
    }

    private void getMailStateListByBox(String mailAccount, String boxName, List<Long> uidList, final List<MailStateToH5> list, final AtomicInteger index, final AtomicInteger count, final String responseCallback, final String webViewId) {
        // Each box gets one request. Success and failure both bump index under the lock, so a
        // failed box does not hold back the final reply.
        getRetrofit().getMailListStateByUidList(mailAccount, boxName, uidList, new ApiCallBack<BaseRes<MailStateRes>>() {
            @Override
            public void onSuccess(BaseRes<MailStateRes> baseRes) {
                synchronized (getMailListStatLock) {
                    index.addAndGet(1);
                    LogUtils.debug(TAG, "executeGetMailStateList() onSuccess ,index = " + index.get() + ",count = " + count.get() + ",mailAccount = " + mailAccount + ",boxName = " + boxName + ",MailStateRes.result.size = " + ((baseRes.result == null || baseRes.result.getMailStateList() == null) ? 0 : baseRes.result.getMailStateList().size()));
                    // This box's parsing and database updates run inside the lock, so results of
                    // different boxes are appended one at a time.
                    getMailStateListSuccess(baseRes.result, uidList, list);
                    if (index.get() == count.get()) {
                        LogUtils.debug(TAG, "executeGetMailStateList() count = " + String.valueOf(count));
                        onGetMailStateListFinished(list, responseCallback, webViewId);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                synchronized (getMailListStatLock) {
                    index.addAndGet(1);
                    LogUtils.debug(TAG, "executeGetMailStateList() onFail ,index = " + index.get() + ",count = " + count.get() + ",mailAccount = " + mailAccount + ",boxName = " + boxName + ",code = " + errCode + ",msg = " + msg);
                    if (index.get() == count.get()) {
                        LogUtils.debug(TAG, "executeGetMailStateList() count = " + String.valueOf(count));
                        onGetMailStateListFinished(list, responseCallback, webViewId);
                    }
                }

            }
        });
    }

    private void onGetMailStateListFinished(List<MailStateToH5> list, final String responseCallback, final String webViewId) {
        // A non-empty list is serialized under the lock. An empty one, whether every request
        // failed or no requested rows were found locally, is reported as error 999 with the
        // network-failure message.
        if (list.size() > 0) {
            try {
                synchronized (getMailListStatLock) {
                    String json = new Gson().toJson(list);
                    JSONArray mailStateToH5sResult = new JSONArray(json);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("code", 0);
                    jsonObject.put("message", "success");
                    jsonObject.put("result", mailStateToH5sResult.toString());
                    CallJsUtils.callJs(jsonObject, responseCallback, webViewId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(TAG, "报错-> " + e.toString());
            }
        } else {
            CallJsUtils.failResultToJs(999, Constant.getNET_FAILED(), responseCallback, webViewId);
        }
    }

    private void getMailStateListSuccess(MailStateRes result, List<Long> uidList, List<MailStateToH5> list) {
        // Returns without any change when the result, its email or its box name is missing, so
        // nothing is marked deleted for that box.
        if (result == null) {
            return;
        }
        String email = result.getEmail();
        String boxName = result.getBoxName();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(boxName)) {
            return;
        }

        List<MailStatusRes> mailStatusReses = null;
        // An empty state list is acted on only when the locally stored folder reports a total
        // count of 0. In that case all headers of the folder are deleted and an empty list is
        // used, so every requested row below is reported as deleted. If the folder is unknown or
        // still has mail, the empty answer is ignored.
        if (result.getMailStateList() == null || result.getMailStateList().size() == 0) {
            MailFolder mailFolder = MailFolderHelper.getInstance().queryByMailAccounts(email, boxName);
            LogUtils.debug("getMailStateListSuccess()", "result = " + result + ",mailFolder = " + mailFolder);
            if (mailFolder == null) {
                return;
            } else if (mailFolder.getTotalCount() == 0) {
                CmailCenter.getDatabase().getMailHeaderDao().deleteAllMailHeaderInFolder(email, boxName);
                mailStatusReses = new ArrayList<>();
            } else {
                return;
            }
        } else {
            mailStatusReses = result.getMailStateList();
        }
        if (mailStatusReses == null) {
            return;
        }
        MailHeaderDao mailHeaderDao = getDatabase().getMailHeaderDao();
        // Only the rows whose uids the web page asked about are compared, not the whole box.
        List<MailHeader> mailHeaders = mailHeaderDao.queryMailHeaders(email, boxName, uidList);

        List<MailHeader> deleteMailHeaders = new ArrayList<>();
        boolean isExistsMailHeader;
        for (MailHeader mailHeader : mailHeaders) {
            MailStateToH5 mailStateToH5 = new MailStateToH5();

            mailStateToH5.setBoxName(boxName);
            mailStateToH5.setMailAccount(email);
            mailStateToH5.setUid(mailHeader.getUid());
            isExistsMailHeader = true;
            // A matching server uid copies unseen and flagged to both the web entry and the row;
            // no match marks the row deleted. Example: the page asks for uids 5 and 7 and the
            // server returns only 5. Uid 5 gets its fresh state, and 7 is reported deleted and
            // removed locally.
            for (MailStatusRes mailStatusRes : mailStatusReses) {
                if (mailStatusRes.getUid() == mailHeader.getUid()) {
                        /*
                        网络获取的状态信息，分别更新到数据库和H5中
                         */
                    mailStateToH5.setUnseen(mailStatusRes.isUnseen());
                    mailStateToH5.setFlagged(mailStatusRes.isFlagged());
                    mailHeader.setUnseen(mailStatusRes.isUnseen());
                    mailHeader.setFlagged(mailStatusRes.isFlagged());
                    isExistsMailHeader = false;
                    break;
                }
            }
            if (isExistsMailHeader) {
                deleteMailHeaders.add(mailHeader);
            }
            mailStateToH5.setDeleted(isExistsMailHeader);
            synchronized (getMailListStatLock) {
                list.add(mailStateToH5);
            }
        }

        // Every compared row is updated first, including those about to be deleted, and then the
        // unmatched rows are removed.
        mailHeaderDao.updateMailHeaders(mailHeaders);
        LogUtils.debug("getMailStateListSuccess()", "mailAccount = " + email + ",boxName = " + boxName + ",deletedMailHeader = " + deleteMailHeaders);
        if (deleteMailHeaders.size() > 0) {
            mailHeaderDao.deleteMailHeaders(deleteMailHeaders);
        }
    }

    /**
     * TobeSend转MailHeader
     *
     * @param tobesendList 待发送邮件列表
     */
    private List<MailHeader> tobeSend2MailHeader(List<TobeSend> tobesendList) {
        // Each waiting mail becomes a header in the TobeSent box. Its uid comes from the body's
        // originUid, its sender is the account with an empty name, and its id is hashed the same
        // way as fetched headers. Fields not copied, such as flags or timestamp, keep their
        // MailHeader defaults.
        List<MailHeader> headers = new ArrayList<>();
        for (TobeSend tobeSend : tobesendList) {
            TobeSend.MailBody mailBody = tobeSend.getMailBody();

            MailHeader mailHeader = new MailHeader();
            mailHeader.setBoxName("TobeSent");
            mailHeader.setMailTime(mailBody.getMailTime());
            mailHeader.setMailAccount(tobeSend.getMailAccount());
            mailHeader.setSubject(mailBody.getSubject());
            mailHeader.setReceiver(mailBody.getReceiver());
            mailHeader.setReceiverBCC(mailBody.getReceiverBCC());
            mailHeader.setReceiverCC(mailBody.getReceiverCC());
            mailHeader.setUid(mailBody.getOriginUid());
            SenderBean senderBean = new SenderBean();
            senderBean.setAddress(tobeSend.getMailAccount());
            senderBean.setName("");
            mailHeader.setSender(senderBean);
            String id = mailHeader.getUid() + mailHeader.getBoxName() + mailHeader.getMailAccount();
            String md5Id = EncryptData.MD5_32(id);
            mailHeader.setId(md5Id);
            mailHeader.setAttachmentCount(mailBody.getAttachmentCount());
            headers.add(mailHeader);
        }
        return headers;
    }

    /**
     * 删除邮箱账号下的所有邮件
     *
     * @param emailAccount 邮箱账号
     */
    public void deleteLocalMailHeaders(String emailAccount) {
        // Runs on the calling thread, not the executor. It holds updateMailListLock while the DAO
        // removes every header of the account; the returned count is only logged.
        synchronized (updateMailListLock) {
            int deleteCount = getDatabase().getMailHeaderDao().deleteMailHeaders(emailAccount);
            LogUtils.debug(TAG, "deleteLocalMailHeaders(),mailAccount = " + emailAccount + ",deleteCount = " + deleteCount);
        }
    }

    public void sendEventBus(List<MailHeader> headerList) {
        Log.d(TAG, "sendEventBus() mailHeader");
        // Posts to the default EventBus. Subscribers get the whole header list inside a
        // NewMailEvent, on whatever thread called this method.
        EventBus.getDefault().post(new NewMailEvent(headerList));
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
