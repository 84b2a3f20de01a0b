/*
 * Holds one user's profile and picks a "main" business record from a list by matching mainCompany
 * against each record's businessId. The company, department, full-name and contact getters all
 * start from that single lookup, getMainBusiness, so they all fall back to empty or null when no
 * record matches. Department data is read only from the first entry of the main business's
 * department list. The uid's hash is cached in a field that setUid refreshes and getUidHashCode
 * fills lazily. The nested Business and Department classes are plain holders, apart from phone
 * masking in Business.getMobilePhone and the logging form in Business.toString.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.fenlelia.androidcommonutils.CodeUtil;

import java.util.ArrayList;

public class BaseUserInfoV3 {

    private String uid;
    /**
     * Cache of uid.hashCode(); 0 means "not yet computed", so getUidHashCode refills it on demand.
     */
    private int uidHashCode;
    private int cocoId;
    private int sessionId;

    private String name = "";
    private String sex;
    private String accountType;
    /**
     * Holds a businessId; getMainBusiness uses it to choose the main entry in businessList.
     */
    private String mainCompany;
    private String mainCompanyType;
    private String portraitUrl = "";
    /**
     * May be null or empty; each derived getter handles both by returning "" or null.
     */
    private ArrayList<Business> businessList;
    private String pinyin;
    /**
     * Starts as "Y"; isResign reports true only for the value "Q".
     */
    private String isValid = "Y";

    public String getMainCompany() {
        return mainCompany;
    }

    public void setMainCompany(String mainCompany) {
        this.mainCompany = mainCompany;
    }

    public String getMainCompanyType() {
        return mainCompanyType;
    }

    public void setMainCompanyType(String mainCompanyType) {
        this.mainCompanyType = mainCompanyType;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * Exact, case-sensitive match, so null or any other value gives false.
     */
    public boolean isResign() {
        return TextUtils.equals(isValid, "Q");
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public int getCocoId() {
        return cocoId;
    }

    public void setCocoId(int cocoId) {
        this.cocoId = cocoId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // Both fields are set together, so after this call the cached hash matches the new uid.
        if (uid == null) {
            uidHashCode = 0;
        } else {
            uidHashCode = uid.hashCode();
        }
        this.uid = uid;
    }

    public int getUidHashCode() {
        // Fills the cache when a uid is present but the hash is still 0; a uid whose hash is
        // itself 0 is simply recomputed on each call, and a nonzero value given to setUidHashCode
        // is returned as is.
        if (uidHashCode == 0 && uid != null) {
            uidHashCode = uid.hashCode();
        }
        return uidHashCode;
    }

    /**
     * Overrides the cache without touching uid; the getter recomputes only when this value is 0.
     */
    public void setUidHashCode(int uidHashCode) {
        this.uidHashCode = uidHashCode;
    }


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getAccountType() {
        return accountType;
    }


    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPinyin() {
        // Never returns null, so callers can sort or compare the result without a null check.
        return pinyin == null ? "" : pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public ArrayList<Business> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(ArrayList<Business> businessList) {
        this.businessList = businessList;
    }

    /**
     * 获取主公司
     */
    public Business getMainBusiness() {
        // Returns null for a null or empty list, for an empty mainCompany, or when no entry's
        // businessId equals mainCompany.
        if (CollUtil.isEmpty(businessList)) {
            return null;
        }
        if (!TextUtils.isEmpty(mainCompany)) {
            for (int i = 0; i < businessList.size(); i++) {
                // The first match wins, so if two entries share a businessId the earlier one is
                // used; calling equals on mainCompany keeps a null businessId from throwing.
                if (mainCompany.equals(businessList.get(i).businessId)) {
                    return businessList.get(i);
                }
            }
        }

        return null;
    }

    public String getMainBusinessName() {
        Business business = getMainBusiness();
        // Returns "" rather than null, so callers can display or concatenate it directly.
        return business == null ? "" : business.getCompanyName();
    }

    public ArrayList<String> getMainCompanyTree() {
        Business business = getMainBusiness();
        // Null both when there is no main business and when its tree is null.
        return business == null ? null : business.getCompanyNameTree();
    }

    public String getMainCompanyFullName(String separator) {
        ArrayList<String> mainCompanyTree = getMainCompanyTree();
        StringBuilder sb = new StringBuilder();
        if (mainCompanyTree != null) {
            int size = mainCompanyTree.size();
            // The separator goes only between items, e.g. ["A", "B", "C"] with " / " gives "A / B
            // / C"; a missing tree gives "".
            for (int i = 0; i < size; i++) {
                sb.append(mainCompanyTree.get(i));
                if (i != size - 1) {
                    sb.append(separator);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 获取主部门
     */
    public Department getDepartment() {
        Business business = getMainBusiness();
        if (business == null) {
            return null;
        }
        // A null or empty department list gives null; otherwise the first department counts as the
        // main one and later ones are ignored.
        if (CollUtil.isEmpty(business.getDepartmentList())) {
            return null;
        }
        return business.getDepartmentList().get(0);
    }

    public String getMainDepartmentName() {
        Department department = getDepartment();
        // Returns "" when there is no main business or no department.
        return department == null ? "" : department.getDepartmentName();
    }

    /**
     * 带全称的部门名
     */
    public String getMainDepartmentFullName(String separator) {
        // With no main business the result is "" and department data is never read.
        Business business = getMainBusiness();
        if (business == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // A non-null tree is always used, even when it is empty; the plain company name is only
        // the fallback when the tree is null.
        if (business.getCompanyNameTree() != null) {
            for (String name : business.getCompanyNameTree()) {
                // 跳过顶层集团名
                if (TextUtils.equals(name, "Example Holdings Ltd.")) {
                    // The fixed top-level group name is dropped, so the path starts at the level
                    // below it.
                    continue;
                }
                sb.append(name).append(separator);
            }
        } else if (!TextUtils.isEmpty(business.getCompanyName())) {
            sb.append(business.getCompanyName()).append(separator);
        }
        // Every part, company or department, is appended with one separator after it, so a single
        // trim at the end removes the last one. Example: company tree ["Sub"], department tree
        // ["Dev", "Team1"], separator "-" builds "Sub-Dev-Team1-" and returns "Sub-Dev-Team1".
        appendDepartmentName(separator, business, sb);

        // 去掉末尾的分隔符
        if (sb.length() > 0) {
            // Removes the whole trailing separator, whatever its length.
            sb.setLength(sb.length() - String.valueOf(separator).length());
        }


        return sb.toString();
    }

    private void appendDepartmentName(String separator, Business business, StringBuilder sb) {
        // Only the first department is used, as in getDepartment; a null first entry, or one with
        // neither a name tree nor a name, adds nothing.
        if (!CollUtil.isEmpty(business.getDepartmentList())) {
            Department department = business.getDepartmentList().get(0);
            if (department != null) {
                // Unlike the company tree, an empty department tree here falls back to the single
                // department name.
                if (!CollUtil.isEmpty(department.getDepartmentNameTree())) {
                    for (String departmentName : department.getDepartmentNameTree()) {
                        sb.append(departmentName).append(separator);
                    }
                } else if (!TextUtils.isEmpty(department.getDepartmentName())) {
                    sb.append(department.getDepartmentName()).append(separator);
                }

            }
        }
    }

    public String getMobile() {
        Business business = getMainBusiness();
        if (business == null) {
            return null;
        }
        // Prefers the mobile number, which goes through getMobilePhone and so may come back
        // masked, then the fixed line; gives null when neither is non-empty or there is no main
        // business.
        if (!TextUtils.isEmpty(business.getMobilePhone())) {
            return business.getMobilePhone();
        } else if (!TextUtils.isEmpty(business.getFixedTelephone())) {
            return business.getFixedTelephone();
        }

        return null;
    }

    @Override
    public String toString() {
        // businessList is printed through Business.toString, so its contact fields show as
        // CodeUtil.getLogKey output rather than as stored.
        return "BaseUserInfoV3{" +
                "uid='" + uid + '\'' +
                ", uidHashCode=" + uidHashCode +
                ", cocoId=" + cocoId +
                ", sessionId=" + sessionId +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", accountType='" + accountType + '\'' +
                ", mainCompany='" + mainCompany + '\'' +
                ", mainCompanyType='" + mainCompanyType + '\'' +
                ", portraitUrl='" + portraitUrl + '\'' +
                ", businessList=" + businessList +
                ", pinyin=" + pinyin +
                ", isValid=" + isValid +
                '}';
    }

    /**
     * One company affiliation of the user; getMainBusiness matches its businessId against the
     * outer mainCompany.
     */
    public static class Business {

        private String companyName;
        private String staffType;
        private String businessId;
        private String businessIdType;
        private String accountId;
        private String accountEmail;
        private String mobilePhone;
        private String fixedTelephone;
        private String psId;
        /**
         * Company path from the top level down, read by the outer class's full-name getters.
         */
        private ArrayList<String> companyNameTree;
        private ArrayList<Department> departmentList;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getStaffType() {
            return staffType;
        }

        public void setStaffType(String staffType) {
            this.staffType = staffType;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getBusinessIdType() {
            return businessIdType;
        }

        public void setBusinessIdType(String businessIdType) {
            this.businessIdType = businessIdType;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountEmail() {
            return accountEmail;
        }

        public void setAccountEmail(String accountEmail) {
            this.accountEmail = accountEmail;
        }

        public String getMobilePhone() {
            // Strings that Long.valueOf accepts, digits with an optional sign, are returned
            // unchanged.
            if (mobilePhone != null) {
                try {
                    Long.valueOf(mobilePhone);
                } catch (NumberFormatException e) {
                    // 非纯数字的号码做中间打码处理
                    if (mobilePhone.length() > 7) {
                        // Only failed parses longer than 7 characters are masked as the first 3
                        // characters, "****", then the last 4. Example: "138-1234-5678" (13
                        // characters) gives "138****5678". Digit strings too long for a long also
                        // fail to parse and are masked the same way.
                        return mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(mobilePhone.length() - 4);
                    }
                }

            }
            // Null values, numeric strings, and non-numeric strings of 7 characters or fewer are
            // returned as stored.
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getFixedTelephone() {
            return fixedTelephone;
        }

        public void setFixedTelephone(String fixedTelephone) {
            this.fixedTelephone = fixedTelephone;
        }

        public String getPsId() {
            return psId;
        }

        public void setPsId(String psId) {
            this.psId = psId;
        }

        public ArrayList<String> getCompanyNameTree() {
            return companyNameTree;
        }

        public void setCompanyNameTree(ArrayList<String> companyNameTree) {
            this.companyNameTree = companyNameTree;
        }

        public ArrayList<Department> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(ArrayList<Department> departmentList) {
            this.departmentList = departmentList;
        }

        @Override
        public String toString() {
            // Reads the phone field directly, not through the masking getter, and passes email and
            // both phone fields through CodeUtil.getLogKey before printing.
            return "BusinessListBean{" +
                    "companyName='" + companyName + '\'' +
                    ", staffType='" + staffType + '\'' +
                    ", businessId='" + businessId + '\'' +
                    ", businessIdType='" + businessIdType + '\'' +
                    ", accountId='" + accountId + '\'' +
                    ", psId='" + psId + '\'' +
                    ", accountEmail='" + CodeUtil.getLogKey(accountEmail) + '\'' +
                    ", mobilePhone='" + CodeUtil.getLogKey(mobilePhone) + '\'' +
                    ", fixedTelephone='" + CodeUtil.getLogKey(fixedTelephone) + '\'' +
                    ", companyNameTree=" + companyNameTree +
                    ", departmentList=" + departmentList +
                    '}';
        }


    }

    /**
     * Department entry; the outer class reads only the first one in a Business's list.
     */
    public static class Department {

        private String departmentName;
        private String departmentId;
        private String departmentIdType;
        private String quartersDesc;
        private String psId;
        /**
         * Department path; when non-empty, getMainDepartmentFullName uses it instead of
         * departmentName.
         */
        private ArrayList<String> departmentNameTree;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentIdType() {
            return departmentIdType;
        }

        public void setDepartmentIdType(String departmentIdType) {
            this.departmentIdType = departmentIdType;
        }

        public String getQuartersDesc() {
            return quartersDesc;
        }

        public void setQuartersDesc(String quartersDesc) {
            this.quartersDesc = quartersDesc;
        }

        public String getPsId() {
            return psId;
        }

        public void setPsId(String psId) {
            this.psId = psId;
        }

        public ArrayList<String> getDepartmentNameTree() {
            return departmentNameTree;
        }

        public void setDepartmentNameTree(ArrayList<String> departmentNameTree) {
            this.departmentNameTree = departmentNameTree;
        }

        @Override
        public String toString() {
            return "DepartmentListBean{" +
                    "departmentName='" + departmentName + '\'' +
                    ", departmentId='" + departmentId + '\'' +
                    ", departmentIdType='" + departmentIdType + '\'' +
                    ", quartersDesc='" + quartersDesc + '\'' +
                    ", psId='" + psId + '\'' +
                    ", departmentNameTree=" + departmentNameTree +
                    '}';
        }
    }

}
