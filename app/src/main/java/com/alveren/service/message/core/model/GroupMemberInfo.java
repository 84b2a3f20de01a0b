package com.alveren.service.message.core.model;

import com.fenlelia.androidcommonutils.HanziToPinyin;

import java.io.Serializable;
import java.util.List;

public class GroupMemberInfo implements Serializable{

        private String memberId;//用户ID
        private boolean isChecked;
        private boolean isSelf;
        private String groupCreater;//  群主ID
        private String pinyin;
        private String simplePinyin;
        private String portraitUrl;
        private String nickname="";
        private String userName;//登录名
        public List<String> managers;
        private char nameIndex;

        public void setMemberId(String memberId) {
                this.memberId = memberId;
        }

        public String getMemberId() {
                return memberId;
        }

        public boolean isChecked() {
                return isChecked;
        }

        public void setChecked(boolean checked) {
                isChecked = checked;
        }


        public boolean isSelf() {
                return isSelf;
        }

        public void setSelf(boolean self) {
                isSelf = self;
        }

        public String getGroupCreater() {
                return groupCreater;
        }

        public void setGroupCreater(String groupCreater) {
                this.groupCreater = groupCreater;
        }

        public boolean isGroupOwner(){
                if(groupCreater==null){
                        return false;
                }else{
                        return memberId.equals(groupCreater);
                }

        }

        public boolean isGroupManager(){
                if(managers==null){
                        return false;
                }else{
                        return managers.contains(memberId);
                }

        }

        public String getPinyin() {
                return pinyin==null? HanziToPinyin.getFirstPinyin(getNickname()):pinyin;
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

        public String getUserName() {
                return userName;
        }

        public void setUserName(String userName) {
                this.userName = userName;
        }

        public char getNameIndex() {
                if(nameIndex=='\u0000'){
                        nameIndex = HanziToPinyin.getFirstChar(getPinyin());
                }
                return nameIndex;
        }



        public void setNameIndex(char nameIndex) {
                this.nameIndex = nameIndex;
        }

        public String getPortraitUrl() {
                return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
                this.portraitUrl = portraitUrl;
        }

        public String getNickname() {
                return nickname;
        }

        public void setNickname(String nickname) {
                this.nickname = nickname;
        }

        public List<String> getManagers() {
                return managers;
        }

        public void setManagers(List<String> managers) {
                this.managers = managers;
        }



        @Override
        public String toString() {
                return "BusinessUnit{" +
                        ", memberId='" + memberId + '\'' +
                        ", groupCreater='" + groupCreater + '\'' +
                        ", isChecked='" + isChecked + '\'' +
                        ", pinyin='" + pinyin + '\'' +
                        ", simplePinyin='" + simplePinyin + '\'' +
                        ", portraitUrl='" + portraitUrl + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", userName='" + userName + '\'' +
                        ", managers='" + managers + '\'' +
                        '}';
        }

}
