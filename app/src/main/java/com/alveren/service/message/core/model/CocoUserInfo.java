/*
 * Holds one user's profile as nested beans: an account block, basic user data, staff entries per
 * business unit, accounts with their business units, and organisation staff data. All fields are
 * private behind getters and setters. The only lookup, getMainStaffInfo, picks a staff entry by
 * matching its businessUnit against the account block's mainCompany. The toString methods build
 * log text from the nested beans, pass the two token fields through CodeUtil.getLogKey and leave a
 * few fields out.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import com.alveren.service.message.core.BusinessUnit;
import com.fenlelia.androidcommonutils.CodeUtil;

import java.util.ArrayList;
import java.util.List;

public class CocoUserInfo {

    /**
     * May be null; getMainStaffInfo and toString both check for that before reading it.
     */
    private CocoInfoBean cocoInfo;
    private String uid;
    private UserInfoBean userInfo;
    /**
     * No getter is named after this field: read it whole through getStaffInfos, or as a single
     * chosen entry through getMainStaffInfo.
     */
    private List<StaffInfoBean> staffInfo;
    private List<AccountListBean> accountList;
    /**
     * The outer toString prints it through its own toString; otherwise it only passes through the
     * getter and setter.
     */
    private List<OrganizeQuartersStaffInfo> organizeQuartersStaffInfo;

    public CocoInfoBean getCocoInfo() {
        return cocoInfo;
    }

    public void setCocoInfo(CocoInfoBean cocoInfo) {
        this.cocoInfo = cocoInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns the first entry whose businessUnit equals cocoInfo.mainCompany, else the first
     * entry, else a new empty bean, so it never returns null. Example: entries A (unit "x") and B
     * (unit "y") with mainCompany "y" return B; with mainCompany "z" they return A.
     */
    public StaffInfoBean getMainStaffInfo() {
        if (staffInfo != null && staffInfo.size() > 0) {
            // Reads the nested bean's private field directly, which the enclosing class is allowed
            // to do; the value is null when cocoInfo is missing.
            String mainCompany = cocoInfo != null ? cocoInfo.mainCompany : null;
            for (int i = 0; i < staffInfo.size(); i++) {
                // TextUtils.equals counts two nulls as equal, so with no mainCompany the first
                // entry whose businessUnit is also null wins over the index-0 fallback; among
                // duplicate matches the lowest index wins.
                if (TextUtils.equals(staffInfo.get(i).businessUnit, mainCompany)) {
                    return staffInfo.get(i);
                }
            }
            // No unit matched, so it falls back to index 0, which the size check above guarantees
            // exists.
            return staffInfo.get(0);
        }
        // A new bean with null and zero fields is built on every call and is not stored in
        // staffInfo, so setters called on it are lost.
        return new StaffInfoBean();
    }

    public void setStaffInfo(List<StaffInfoBean> staffInfo) {
        this.staffInfo = staffInfo;
    }

    /**
     * Returns the stored list itself, possibly null; edits to it change what getMainStaffInfo
     * picks.
     */
    public List<StaffInfoBean> getStaffInfos() {
        return staffInfo;
    }

    public List<AccountListBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountListBean> accountList) {
        this.accountList = accountList;
    }

    public List<OrganizeQuartersStaffInfo> getOrganizeQuartersStaffInfo() {
        return organizeQuartersStaffInfo;
    }

    public void setOrganizeQuartersStaffInfo(List<OrganizeQuartersStaffInfo> organizeQuartersStaffInfo) {
        this.organizeQuartersStaffInfo = organizeQuartersStaffInfo;
    }

    /**
     * Each nested part prints through its own toString, or as "<name> = null" when missing, and
     * the parts are joined by quote characters; uid is the only plain value.
     */
    @Override
    public String toString() {
        return "organizeQuartersStaffInfo{" +
                (cocoInfo != null ? cocoInfo.toString() : "cocoInfo = null") +
                '\'' + ", uid='" + uid + '\'' +
                (userInfo != null ? userInfo.toString() : "userInfo = null") +
                '\'' + (staffInfo != null ? staffInfo.toString() : "staffInfo = null") +
                '\'' + (accountList != null ? accountList.toString() : "accountList = null")
                + '\'' + (organizeQuartersStaffInfo != null ? organizeQuartersStaffInfo.toString() : "organizeQuartersStaffInfo = null")
                + '\'' +
                '}';
    }

    /**
     * Account-level block of the profile; its mainCompany selects the main staff entry in
     * getMainStaffInfo, and its five list fields hold strings only.
     */
    public static class CocoInfoBean {
        private String _id;
        private String portraitUrl;
        /**
         * sessionId and cocoId are ints, so they read 0 until set.
         */
        private int sessionId;
        private String nickname;
        private String userName;
        private int cocoId;
        private String mainCompany;
        /**
         * In toString both tokens go through CodeUtil.getLogKey rather than being printed as they
         * are; the getters return the raw values.
         */
        private String deviceToken;
        private String token;
        private List<String> groups;
        private List<String> groupTop;
        private List<String> personTop;
        private List<String> pNonDisturb;
        private List<String> gNonDisturb;
        private String pinyin;
        private String simplePinyin;
        private String pushSwitch;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getCocoId() {
            return cocoId;
        }

        public void setCocoId(int cocoId) {
            this.cocoId = cocoId;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getMainCompany() {
            return mainCompany;
        }

        public void setMainCompany(String mainCompany) {
            this.mainCompany = mainCompany;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<String> getGroups() {
            return groups;
        }

        public void setGroups(List<String> groups) {
            this.groups = groups;
        }

        public List<String> getGroupTop() {
            return groupTop;
        }

        public void setGroupTop(List<String> groupTop) {
            this.groupTop = groupTop;
        }

        public List<String> getPersonTop() {
            return personTop;
        }

        public void setPersonTop(List<String> personTop) {
            this.personTop = personTop;
        }

        public List<String> getpNonDisturb() {
            return pNonDisturb;
        }

        public void setpNonDisturb(List<String> pNonDisturb) {
            this.pNonDisturb = pNonDisturb;
        }

        public List<String> getgNonDisturb() {
            return gNonDisturb;
        }

        public void setgNonDisturb(List<String> gNonDisturb) {
            this.gNonDisturb = gNonDisturb;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getSimplePinyin() {
            return simplePinyin;
        }

        public void setSimplePinyin(String simplePinyin) {
            this.simplePinyin = simplePinyin;
        }

        public String getPushSwitch() {
            return pushSwitch;
        }

        public void setPushSwitch(String pushSwitch) {
            this.pushSwitch = pushSwitch;
        }


        /**
         * pinyin and simplePinyin are left out of the log text; sessionId and cocoId are printed
         * inside quotes although they are ints.
         */
        @Override
        public String toString() {
            return "cocoInfo{" +
                    "_id='" + _id + '\'' +
                    ", portraitUrl='" + portraitUrl + '\'' +
                    ", sessionId='" + sessionId + '\'' +
                    ", nickname=" + nickname +
                    ", userName='" + userName + '\'' +
                    ", cocoId='" + cocoId + '\'' +
                    ", mainCompany='" + mainCompany + '\'' +
                    ", deviceToken='" + CodeUtil.getLogKey(deviceToken) + '\'' +
                    ", token='" + CodeUtil.getLogKey(token) + '\'' +
                    ", groups='" + groups + '\'' +
                    ", groupTop='" + groupTop + '\'' +
                    ", personTop='" + personTop + '\'' +
                    ", pNonDisturb='" + pNonDisturb + '\'' +
                    ", gNonDisturb='" + gNonDisturb + '\'' +
                    ", pushSwitch='" + pushSwitch + '\'' +
                    '}';
        }
    }

    /**
     * Basic personal data of the user; birthdate is kept as a long and printed raw in toString.
     */
    public static class UserInfoBean {
        private boolean bindMobile;
        private String uid;
        private long birthdate;
        private String sex;
        private boolean bindIdcard;
        private String name;

        public boolean isBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(boolean bindMobile) {
            this.bindMobile = bindMobile;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public long getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(long birthdate) {
            this.birthdate = birthdate;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public boolean isBindIdcard() {
            return bindIdcard;
        }

        public void setBindIdcard(boolean bindIdcard) {
            this.bindIdcard = bindIdcard;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "bindMobile='" + bindMobile + '\'' +
                    ", uid='" + uid + '\'' +
                    ", birthdate='" + birthdate + '\'' +
                    ", sex=" + sex +
                    ", bindIdcard='" + bindIdcard + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * One account with its type and the business units listed for it; the list is stored and
     * returned as given, so callers share the same instance.
     */
    public static class AccountListBean {
        private String accountId;
        private String type;
        private ArrayList<BusinessUnit> businessUnitList;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ArrayList<BusinessUnit> getBusinessUnitList() {
            return businessUnitList;
        }

        public void setBusinessUnitList(ArrayList<BusinessUnit> businessUnitList) {
            this.businessUnitList = businessUnitList;
        }

        /**
         * Output starts with the same "staffInfo{" label that StaffInfoBean and
         * ListstaffOrganizeBean use, so in logs the fields, not the label, tell these entries
         * apart.
         */
        @Override
        public String toString() {
            return "staffInfo{" +
                    "accountId='" + accountId + '\'' +
                    ", type='" + type + '\'' +
                    ", businessUnitList=" + businessUnitList +
                    '}';
        }
    }

    /**
     * One employee record per business unit; getMainStaffInfo compares businessUnit here with
     * CocoInfoBean.mainCompany to pick the main record.
     */
    public static class StaffInfoBean {
        private String accountId;
        private String emplId;
        private String uid;
        /**
         * birthdate, enteringTime and workingTime are longs that stay 0 until set; the bean does
         * not interpret them.
         */
        private long birthdate;
        private String businessUnit;
        private String sex;
        private String businessName;
        private long enteringTime;
        private long workingTime;
        private String emplName;
        /**
         * Nested organisation entries; toString prints them through the list's own toString, which
         * calls ListstaffOrganizeBean.toString on each entry.
         */
        private List<ListstaffOrganizeBean> liststaffOrganize;
        /**
         * mobilePhone and email have getters and setters, but toString leaves both out, so neither
         * appears in log text.
         */
        private String mobilePhone;
        private String email;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getEmplId() {
            return emplId;
        }

        public void setEmplId(String emplId) {
            this.emplId = emplId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public long getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(long birthdate) {
            this.birthdate = birthdate;
        }

        public String getBusinessUnit() {
            return businessUnit;
        }

        public void setBusinessUnit(String businessUnit) {
            this.businessUnit = businessUnit;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public long getEnteringTime() {
            return enteringTime;
        }

        public void setEnteringTime(long enteringTime) {
            this.enteringTime = enteringTime;
        }

        public long getWorkingTime() {
            return workingTime;
        }

        public void setWorkingTime(long workingTime) {
            this.workingTime = workingTime;
        }

        public String getEmplName() {
            return emplName;
        }

        public void setEmplName(String emplName) {
            this.emplName = emplName;
        }

        public List<ListstaffOrganizeBean> getListstaffOrganize() {
            return liststaffOrganize;
        }

        public void setListstaffOrganize(List<ListstaffOrganizeBean> liststaffOrganize) {
            this.liststaffOrganize = liststaffOrganize;
        }

        /**
         * birthdate, enteringTime and workingTime print as raw long values, and the organisation
         * list prints each entry's own "staffInfo{" text inside this one.
         */
        @Override
        public String toString() {
            return "staffInfo{" +
                    "accountId='" + accountId + '\'' +
                    ", emplId='" + emplId + '\'' +
                    ", uid='" + uid + '\'' +
                    ", birthdate=" + birthdate +
                    ", businessUnit='" + businessUnit + '\'' +
                    ", sex='" + sex + '\'' +
                    ", businessName='" + businessName + '\'' +
                    ", enteringTime='" + enteringTime + '\'' +
                    ", workingTime='" + workingTime + '\'' +
                    ", emplName='" + emplName + '\'' +
                    ", liststaffOrganize='" + liststaffOrganize + '\'' +
                    '}';
        }

        /**
         * Organisation entry under a staff record; its field and accessor names keep the
         * snake_case form (organize_name, getOrganize_name), so renaming a field also renames what
         * reflection sees.
         */
        public static class ListstaffOrganizeBean {
            private String organize_name;
            private String empl_id;
            private String organize_no;
            private boolean expansionProp;
            /**
             * pageSize and currentPage are plain ints with no checks, defaulting to 0.
             */
            private int pageSize;
            private int currentPage;
            private String business_unit;

            public String getOrganize_name() {
                return organize_name;
            }

            public void setOrganize_name(String organize_name) {
                this.organize_name = organize_name;
            }

            public String getEmpl_id() {
                return empl_id;
            }

            public void setEmpl_id(String empl_id) {
                this.empl_id = empl_id;
            }

            public String getOrganize_no() {
                return organize_no;
            }

            public void setOrganize_no(String organize_no) {
                this.organize_no = organize_no;
            }

            public boolean isExpansionProp() {
                return expansionProp;
            }

            public void setExpansionProp(boolean expansionProp) {
                this.expansionProp = expansionProp;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public String getBusiness_unit() {
                return business_unit;
            }

            public void setBusiness_unit(String business_unit) {
                this.business_unit = business_unit;
            }

            /**
             * Prints all seven fields; pageSize and currentPage appear in quotes although they are
             * ints, and the label is the same "staffInfo{" used by the outer beans.
             */
            @Override
            public String toString() {
                return "staffInfo{" +
                        "organize_name='" + organize_name + '\'' +
                        ", empl_id='" + empl_id + '\'' +
                        ", organize_no='" + organize_no + '\'' +
                        ", expansionProp=" + expansionProp +
                        ", pageSize='" + pageSize + '\'' +
                        ", currentPage ='" + currentPage + '\'' +
                        ", business_unit='" + business_unit + '\'' +
                        '}';
            }
        }
    }
}
