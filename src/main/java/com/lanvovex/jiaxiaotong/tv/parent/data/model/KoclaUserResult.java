/*
 * Carries one parsed response: a message and result string, a token, two server address strings
 * and a nested account record, all reached through plain getters and setters with no checks or
 * conversion. No method reads any other field, so setters can be called in any order and each
 * getter returns exactly what was last stored. Account data is reached only through
 * getUserAccount, which returns null until setUserAccount has been called. The nested
 * KocalUserAccountEntity is a separate static type that can be built on its own and then attached.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one creates instances; every reference
 * field starts as null until a setter or a reflective mapper fills it.
 */
public class KoclaUserResult implements Serializable {
    private String message;
    private String result;
    /**
     * The field name starts with a capital letter, while the accessor pair
     * getStaticServer/setStaticServer implies the bean property staticServer. A tool that matches
     * by field name sees StaticServer and one that matches by accessor sees staticServer, so
     * renaming either side changes which key lands here.
     */
    private String StaticServer;
    private String token;
    /**
     * Same case split as StaticServer: the field is VideoServer but the accessors imply the
     * property videoServer.
     */
    private String VideoServer;
    /**
     * Null until setUserAccount runs, and getUserAccount hands back this same reference, so
     * callers must check for null before reading any account field.
     */
    private KocalUserAccountEntity userAccount;

    public String getMessage ( ) {
        return message;
    }

    public String getResult ( ) {
        return result;
    }

    public String getStaticServer ( ) {
        return StaticServer;
    }

    public String getToken ( ) {
        return token;
    }

    public KocalUserAccountEntity getUserAccount ( ) {
        return userAccount;
    }

    public String getVideoServer ( ) {
        return VideoServer;
    }

    public void setMessage ( String message ) {
        this.message = message;
    }

    /**
     * Only stores the string; nothing in this class compares result to any value, so deciding what
     * it means is left to the caller.
     */
    public void setResult ( String Result ) {
        this.result = Result;
    }

    public void setStaticServer ( String StaticServer ) {
        this.StaticServer = StaticServer;
    }

    public void setToken ( String Token ) {
        this.token = Token;
    }

    public void setUserAccount ( KocalUserAccountEntity UserAccount ) {
        this.userAccount = UserAccount;
    }

    public void setVideoServer ( String VideoServer ) {
        this.VideoServer = VideoServer;
    }

    /**
     * Being static, it needs no enclosing KoclaUserResult instance and can be created and filled
     * first, then passed to setUserAccount. Int fields default to 0 and object fields to null when
     * never set, so a 0 from an int getter cannot be told apart from a value that was never
     * supplied.
     */
    public static class KocalUserAccountEntity  {
        private int accountId;
        private int activityDotCount;
        private String activityName;
        private int activityResult;
        private String address;
        private String auth;
        private String birthdayDay;
        private String birthdayMonth;
        private String birthdayYear;
        private String cellphone;
        private int comFlag;
        /**
         * The element type of courseTagSet and medals is not fixed, so callers must check or cast
         * each element themselves; the getters return the stored list itself, so changes made
         * through it are seen by this object.
         */
        private List<?> courseTagSet;
        /**
         * createTime, loginDate, modifyDate and uaRole are typed as Object, so whatever value was
         * stored is kept as is; each needs a type check before use.
         */
        private Object createTime;
        private int deleteFlag;
        private String email;
        private String gradeId;
        private String hobby;
        private String hometown;
        private String id;
        private int isGuide;
        private Object loginDate;
        /**
         * The accessor pair getMedal_totle_count/setMedal_totle_count keeps the underscore
         * spelling, so field and bean property share the name medal_totle_count; renaming only one
         * of the three would separate them.
         */
        private int medal_totle_count;
        private List<?> medals;
        private Object modifyDate;
        private int online;
        private String password;
        private String periodId;
        private String photo;
        private String qq;
        private String realName;
        private String schoolId;
        private String schoolName;
        private int sendResult;
        /**
         * The field, getSendValidateRusult and setSendValidateRusult all share this spelling;
         * changing it in only one place breaks the match between them.
         */
        private int sendValidateRusult;
        private int sex;
        private int status;
        private int statusFriend;
        private int studentCount;
        private String subjectId;
        private String teacherFlag;
        private Object uaRole;
        private String userBirthday;
        private String userCellphone;
        private String userEmail;
        private String userIdCard;
        private String userName;
        private int userPassed;
        private String userQq;
        private int validateId;
        private int validateType;
        private String weibo;

        /**
         * Each getter returns its field directly with nothing computed or cached, so the value
         * reflects the last setter call or deserialised input.
         */
        public int getAccountId ( ) {
            return accountId;
        }

        public int getActivityDotCount ( ) {
            return activityDotCount;
        }

        public String getActivityName ( ) {
            return activityName;
        }

        public int getActivityResult ( ) {
            return activityResult;
        }

        public String getAddress ( ) {
            return address;
        }

        public String getAuth ( ) {
            return auth;
        }

        public String getBirthdayDay ( ) {
            return birthdayDay;
        }

        public String getBirthdayMonth ( ) {
            return birthdayMonth;
        }

        public String getBirthdayYear ( ) {
            return birthdayYear;
        }

        public String getCellphone ( ) {
            return cellphone;
        }

        public int getComFlag ( ) {
            return comFlag;
        }

        public List<?> getCourseTagSet ( ) {
            return courseTagSet;
        }

        public Object getCreateTime ( ) {
            return createTime;
        }

        public int getDeleteFlag ( ) {
            return deleteFlag;
        }

        public String getEmail ( ) {
            return email;
        }

        public String getGradeId ( ) {
            return gradeId;
        }

        public String getHobby ( ) {
            return hobby;
        }

        public String getHometown ( ) {
            return hometown;
        }

        public String getId ( ) {
            return id;
        }

        public int getIsGuide ( ) {
            return isGuide;
        }

        public Object getLoginDate ( ) {
            return loginDate;
        }

        public int getMedal_totle_count ( ) {
            return medal_totle_count;
        }

        public List<?> getMedals ( ) {
            return medals;
        }

        public Object getModifyDate ( ) {
            return modifyDate;
        }

        public int getOnline ( ) {
            return online;
        }

        public String getPassword ( ) {
            return password;
        }

        public String getPeriodId ( ) {
            return periodId;
        }

        public String getPhoto ( ) {
            return photo;
        }

        public String getQq ( ) {
            return qq;
        }

        public String getRealName ( ) {
            return realName;
        }

        public String getSchoolId ( ) {
            return schoolId;
        }

        public String getSchoolName ( ) {
            return schoolName;
        }

        public int getSendResult ( ) {
            return sendResult;
        }

        public int getSendValidateRusult ( ) {
            return sendValidateRusult;
        }

        public int getSex ( ) {
            return sex;
        }

        public int getStatus ( ) {
            return status;
        }

        public int getStatusFriend ( ) {
            return statusFriend;
        }

        public int getStudentCount ( ) {
            return studentCount;
        }

        public String getSubjectId ( ) {
            return subjectId;
        }

        public String getTeacherFlag ( ) {
            return teacherFlag;
        }

        public Object getUaRole ( ) {
            return uaRole;
        }

        public String getUserBirthday ( ) {
            return userBirthday;
        }

        public String getUserCellphone ( ) {
            return userCellphone;
        }

        public String getUserEmail ( ) {
            return userEmail;
        }

        public String getUserIdCard ( ) {
            return userIdCard;
        }

        public String getUserName ( ) {
            return userName;
        }

        public int getUserPassed ( ) {
            return userPassed;
        }

        public String getUserQq ( ) {
            return userQq;
        }

        public int getValidateId ( ) {
            return validateId;
        }

        public int getValidateType ( ) {
            return validateType;
        }

        public String getWeibo ( ) {
            return weibo;
        }

        /**
         * Setters assign straight to the field with no range or null check; any int, negatives
         * included, is accepted and any reference, null included, replaces the old one.
         */
        public void setAccountId ( int AccountId ) {
            this.accountId = AccountId;
        }

        public void setActivityDotCount ( int ActivityDotCount ) {
            this.activityDotCount = ActivityDotCount;
        }

        public void setActivityName ( String ActivityName ) {
            this.activityName = ActivityName;
        }

        public void setActivityResult ( int ActivityResult ) {
            this.activityResult = ActivityResult;
        }

        public void setAddress ( String Address ) {
            this.address = Address;
        }

        public void setAuth ( String Auth ) {
            this.auth = Auth;
        }

        public void setBirthdayDay ( String BirthdayDay ) {
            this.birthdayDay = BirthdayDay;
        }

        public void setBirthdayMonth ( String BirthdayMonth ) {
            this.birthdayMonth = BirthdayMonth;
        }

        public void setBirthdayYear ( String BirthdayYear ) {
            this.birthdayYear = BirthdayYear;
        }

        public void setCellphone ( String Cellphone ) {
            this.cellphone = Cellphone;
        }

        public void setComFlag ( int ComFlag ) {
            this.comFlag = ComFlag;
        }

        public void setCourseTagSet ( List<?> CourseTagSet ) {
            this.courseTagSet = CourseTagSet;
        }

        public void setCreateTime ( Object CreateTime ) {
            this.createTime = CreateTime;
        }

        public void setDeleteFlag ( int DeleteFlag ) {
            this.deleteFlag = DeleteFlag;
        }

        public void setEmail ( String Email ) {
            this.email = Email;
        }

        public void setGradeId ( String GradeId ) {
            this.gradeId = GradeId;
        }

        public void setHobby ( String Hobby ) {
            this.hobby = Hobby;
        }

        public void setHometown ( String Hometown ) {
            this.hometown = Hometown;
        }

        public void setId ( String Id ) {
            this.id = Id;
        }

        public void setIsGuide ( int IsGuide ) {
            this.isGuide = IsGuide;
        }

        public void setLoginDate ( Object LoginDate ) {
            this.loginDate = LoginDate;
        }

        /**
         * Here the parameter name equals the field name, so the this. prefix is required; without
         * it the parameter would be assigned to itself and the field would stay unchanged. The
         * same holds for setStatusFriend, setUaRole, setUserEmail and setUserPassed.
         */
        public void setMedal_totle_count ( int medal_totle_count ) {
            this.medal_totle_count = medal_totle_count;
        }

        public void setMedals ( List<?> Medals ) {
            this.medals = Medals;
        }

        public void setModifyDate ( Object ModifyDate ) {
            this.modifyDate = ModifyDate;
        }

        public void setOnline ( int Online ) {
            this.online = Online;
        }

        public void setPassword ( String Password ) {
            this.password = Password;
        }

        public void setPeriodId ( String PeriodId ) {
            this.periodId = PeriodId;
        }

        public void setPhoto ( String Photo ) {
            this.photo = Photo;
        }

        public void setQq ( String Qq ) {
            this.qq = Qq;
        }

        public void setRealName ( String RealName ) {
            this.realName = RealName;
        }

        public void setSchoolId ( String SchoolId ) {
            this.schoolId = SchoolId;
        }

        public void setSchoolName ( String SchoolName ) {
            this.schoolName = SchoolName;
        }

        public void setSendResult ( int SendResult ) {
            this.sendResult = SendResult;
        }

        public void setSendValidateRusult ( int SendValidateRusult ) {
            this.sendValidateRusult = SendValidateRusult;
        }

        public void setSex ( int Sex ) {
            this.sex = Sex;
        }

        public void setStatus ( int Status ) {
            this.status = Status;
        }

        public void setStatusFriend ( int statusFriend ) {
            this.statusFriend = statusFriend;
        }

        public void setStudentCount ( int StudentCount ) {
            this.studentCount = StudentCount;
        }

        public void setSubjectId ( String SubjectId ) {
            this.subjectId = SubjectId;
        }

        public void setTeacherFlag ( String TeacherFlag ) {
            this.teacherFlag = TeacherFlag;
        }

        public void setUaRole ( Object uaRole ) {
            this.uaRole = uaRole;
        }

        public void setUserBirthday ( String UserBirthday ) {
            this.userBirthday = UserBirthday;
        }

        public void setUserCellphone ( String UserCellphone ) {
            this.userCellphone = UserCellphone;
        }

        public void setUserEmail ( String userEmail ) {
            this.userEmail = userEmail;
        }

        public void setUserIdCard ( String UserIdCard ) {
            this.userIdCard = UserIdCard;
        }

        public void setUserName ( String UserName ) {
            this.userName = UserName;
        }

        public void setUserPassed ( int userPassed ) {
            this.userPassed = userPassed;
        }

        public void setUserQq ( String UserQq ) {
            this.userQq = UserQq;
        }

        public void setValidateId ( int ValidateId ) {
            this.validateId = ValidateId;
        }

        public void setValidateType ( int ValidateType ) {
            this.validateType = ValidateType;
        }

        public void setWeibo ( String Weibo ) {
            this.weibo = Weibo;
        }

    }
}
