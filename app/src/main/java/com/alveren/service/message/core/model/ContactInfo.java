/*
 * Builds a contact entry for display and sorting, either by merging a CocoUserInfo into this
 * object through refresh or from a server contact through the deprecated create factory. Both
 * paths fill firstNamePinyin, then set familyPinyin to its first character, or to a zero char when
 * there is none; getFamilyPinyin reads this back. refresh also rebuilds the titles and inherited
 * departmentCodes lists from the organization entries when any exist.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.bean.server.ContactsInfo;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.HanziToPinyin;

import java.util.ArrayList;
import java.util.List;

public class ContactInfo extends BaseUserInfo {
    public long id;
    /**
     * Initial letter used for grouping; a zero char marks a contact without pinyin.
     */
    private Character familyPinyin;
    public String firstNamePinyin;
    private List<String> titles = new ArrayList<>();
    private int deleteCount = 0;

    public ContactInfo() {
    }

    /**
     * Recomputed from firstNamePinyin when that is set, so a value given to setFamilyPinyin only
     * shows while firstNamePinyin is empty.
     */
    public Character getFamilyPinyin() {
        if (TextUtils.isEmpty(firstNamePinyin)) {
            return familyPinyin;
        }
        return firstNamePinyin.charAt(0);
    }

    public void setFamilyPinyin(Character familyPinyin) {
        this.familyPinyin = familyPinyin;
    }

    public String getFirstNamePinyin() {
        return firstNamePinyin;
    }

    public void setFirstNamePinyin(String firstNamePinyin) {
        this.firstNamePinyin = firstNamePinyin;
    }

    public List<String> getTitles() {
        return titles;
    }

    public ContactInfo refresh(CocoUserInfo cocoUserInfo) {
        // The base info is applied first because the checks below read getMainCompany and
        // getNickname after it.
        super.setInfo(cocoUserInfo);
        // An existing main company is kept; the main staff record's business unit only fills it
        // when it is empty.
        if (TextUtils.isEmpty(this.getMainCompany()) && cocoUserInfo.getMainStaffInfo() != null && !TextUtils.isEmpty(cocoUserInfo.getMainStaffInfo().getBusinessUnit())) {
            this.setMainCompany(cocoUserInfo.getMainStaffInfo().getBusinessUnit());
        }

        if (cocoUserInfo != null && cocoUserInfo.getCocoInfo() != null && !TextUtils.isEmpty(cocoUserInfo.getCocoInfo().getPinyin())) {
            // Pinyin supplied with the coco info takes priority and is upper-cased, e.g. zhang
            // becomes ZHANG.
            this.firstNamePinyin = cocoUserInfo.getCocoInfo().getPinyin().toUpperCase();
        }
        // Otherwise the pinyin is derived from the nickname, but only when coco info is present.
        if (TextUtils.isEmpty(this.firstNamePinyin) && !TextUtils.isEmpty(this.getNickname()) && cocoUserInfo.getCocoInfo() != null) {
            this.firstNamePinyin = HanziToPinyin.getFirstPinyin(this.getNickname());
        }
        if (TextUtils.isEmpty(this.firstNamePinyin)) {
            this.familyPinyin = 0;
        } else {
            // For ZHANG the group letter is 'Z'.
            this.familyPinyin = this.firstNamePinyin.charAt(0);
        }
        // With no organization entries, titles and departmentCodes keep their earlier values.
        if (!CollUtil.isEmpty(cocoUserInfo.getOrganizeQuartersStaffInfo())) {
            refreshDepartmentInfo(cocoUserInfo);
        }
        return this;
    }

    /**
     * 刷新部门信息
     */
    private void refreshDepartmentInfo(CocoUserInfo cocoUserInfo) {
        // Fresh lists are built so the old titles and department codes are replaced, not merged.
        ArrayList<String> departmentNames = new ArrayList<>();
        ArrayList<Department> departmentList = new ArrayList<>();
        for (OrganizeQuartersStaffInfo organizeQuartersStaffInfo : cocoUserInfo.getOrganizeQuartersStaffInfo()) {

            if (!TextUtils.isEmpty(organizeQuartersStaffInfo.getOrganizeName())) {
                departmentNames.add(organizeQuartersStaffInfo.getOrganizeName());
            }
            if (!TextUtils.isEmpty(organizeQuartersStaffInfo.getOrganizeNo())) {
                departmentList.add(Department.create(organizeQuartersStaffInfo.getOrganizeNo(), organizeQuartersStaffInfo.getBusinessUnit()));
            }
            // Department is overwritten for each entry with a name, so the last such entry wins;
            // the parent department is only set when present, so it can remain from an earlier
            // entry or an earlier refresh.
            if (!TextUtils.isEmpty(organizeQuartersStaffInfo.getOrganizeName())) {
                this.setDepartment(organizeQuartersStaffInfo.getOrganizeName());
                if (!TextUtils.isEmpty(organizeQuartersStaffInfo.getParentOrganizeName())) {
                    this.setParentDepartment(organizeQuartersStaffInfo.getParentOrganizeName());
                }
            }
        }
        this.titles = departmentNames;
        this.departmentCodes = departmentList;
    }

    @Deprecated
    public static ContactInfo create(ContactsInfo.Contacts contacts) {
        ContactInfo info = new ContactInfo();
        info.setUserId(contacts.get_id());
        info.setNickname(contacts.getNickname());
        info.setPortraitUrl(contacts.getPortraitUrl());
        info.setRelation(contacts.getRelation());
        info.setCompanyName(contacts.getCompany());
        info.setEmail(contacts.getEmail());
        info.setMobile(contacts.getMobile());
        info.setDepartment(contacts.getDepartment());
        info.firstNamePinyin = HanziToPinyin.getFirstPinyin(info.getNickname());
        info.setUserName(contacts.getUsername());
        info.setUid(contacts.get_id());
        info.setGender(contacts.getGender());

        if (!TextUtils.isEmpty(contacts.getTitle())) {
            info.titles.add(contacts.getTitle());
        }
        if (!TextUtils.isEmpty(contacts.getDepartmentCode())) {
            info.departmentCodes.add(Department.create(contacts.getDepartmentCode(), contacts.getCompany()));
        }
        // Same group-letter rule as refresh.
        if (TextUtils.isEmpty(info.firstNamePinyin)) {
            info.familyPinyin = 0;
        } else {
            info.familyPinyin = info.firstNamePinyin.charAt(0);
        }
        return info;
    }

    public int getDeleteCount() {
        return deleteCount;
    }

    @Override
    public String toString() {
        // Email and mobile go through CodeUtil.getLogKey rather than being printed as stored.
        return "ContactInfo{" +
                "  id=" + id +
                " " + " uid=" + getUid() +
                "  CocoId=" + getCocoId() +
                "  SessionId=" + getSessionId() +
                "  relation=" + getRelation() +
                "  EmplId=" + getEmplId() +
                ", familyPinyin=" + familyPinyin +
                ", firstNamePinyin='" + firstNamePinyin + '\'' +
                ", titles=" + titles +
                ", accountSet=" + getAccountSet() +
                ", departmentCodes=" + departmentCodes +
                ", UserName=" + getUserName() +
                ", Nickname=" + getNickname() +
                ", Department=" + getDepartment() +
                ", CompanyName=" + getCompanyName() +
                ", MainCompany=" + getMainCompany() +
                ", deleteCount=" + deleteCount +
                ", Email=" + CodeUtil.getLogKey(getEmail()) +
                ", Gender=" + getGender() +
                ", PortraitUrl=" + getPortraitUrl() +
                ", Mobile=" + CodeUtil.getLogKey(getMobile()) +
                '}';
    }

    @Override
    public String toExcel() {
        // Appends this class's fields to the base row, each after a tab, in the order id,
        // familyPinyin, firstNamePinyin, titles, departmentCodes, deleteCount.
        return super.toExcel() + "\t" + id + "\t" + familyPinyin + "\t" + firstNamePinyin + "\t" + titles + "\t" + departmentCodes + "\t" + deleteCount;
    }
}
