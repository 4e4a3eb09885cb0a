/*
 * Holds the server's reply for one exam-paper resource and builds that reply from an org.json
 * object. parseObject copies the top-level values with opt getters and passes the flat "list"
 * array to fastjson. It then builds the paper by hand: a ShiJuanTiMuList header holds
 * ShiJuanTiMuListDetail blocks, and each block holds ShiJuanTiMuInfo questions that fastjson maps
 * from that block's JSON. ShiJuanTiMuInfo can also be written to and rebuilt from an Android
 * Parcel, and it carries CompoundProblemAnswerVoListEntity sub-items.
 * MyShiJuanResourceDetailEntity adds answering-status checks to the inherited resource entity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 试卷资源详情
 */
public class MyShiJuanResourceDetailResult extends BaseResult
        implements Serializable {

    private String erWeiMaURL;
    /**
     * Set only through setHaoYouYiDuJiLuList. parseObject never writes it, so after parsing it
     * keeps its earlier value, which is null on a new instance.
     */
    private List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList;
    /**
     * Entities that fastjson builds from the text of the response's top-level "list" key. When
     * that key is missing, optString hands fastjson an empty string.
     */
    private List<MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity> list;
    private String shiChangZiYuanId;
    /**
     * Read with optInt, so an absent or non-numeric value becomes 0.
     */
    private int shiFouXuYaoGengXin;
    /**
     * Built by hand in parseObject. On a new instance it stays null if the "shiJuanList" text is
     * missing or any part of it throws JSONException while parsing.
     */
    private MyShiJuanResourceDetailResult.ShiJuanTiMuList shiJuanList;
    private String shiJuanUrl;


    public String getErWeiMaURL() {
        return erWeiMaURL;
    }

    public List<HaoYouYiDuJiLuList> getHaoYouYiDuJiLuList() {
        return haoYouYiDuJiLuList;
    }

    public List<MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity> getList() {
        return list;
    }

    public String getShiChangZiYuanId() {
        return shiChangZiYuanId;
    }

    public int getShiFouXuYaoGengXin() {
        return shiFouXuYaoGengXin;
    }

    public MyShiJuanResourceDetailResult.ShiJuanTiMuList getShiJuanList() {
        return shiJuanList;
    }

    public String getShiJuanUrl() {
        return shiJuanUrl;
    }

    /**
     * Fills this instance from jsonObject and returns this, so the call can be chained. Top-level
     * values are read first with optString or optInt, which give "" or 0 for a missing key instead
     * of throwing. The paper is then built inside a single try block. A JSONException there is
     * printed and swallowed, which leaves shiJuanList as it was while the earlier fields stay set.
     * jsonObject itself must not be null.
     */
    public MyShiJuanResourceDetailResult parseObject(JSONObject jsonObject) {
        setCode(jsonObject.optString("code"));
        setMessage(jsonObject.optString("message"));
        setShiChangZiYuanId(jsonObject.optString("shiChangZiYuanId"));
        setShiFouXuYaoGengXin(jsonObject.optInt("shiFouXuYaoGengXin"));
        setErWeiMaURL(jsonObject.optString("erWeiMaURL"));
        setShiJuanUrl(jsonObject.optString("shiJuanUrl"));
        setList(JSON.parseArray(jsonObject.optString("list"), MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.class));
        JSONObject json = null;

        try {
            // shiJuanList is expected to be a nested object. optString returns its JSON text,
            // which is parsed again here. If the key is absent, the text is empty, this
            // constructor throws, and the catch below skips the whole paper.
            json = new JSONObject(jsonObject.optString("shiJuanList"));
            MyShiJuanResourceDetailResult.ShiJuanTiMuList shiJuanTiMuList = new MyShiJuanResourceDetailResult.ShiJuanTiMuList();
            shiJuanTiMuList.setResult(json.optString("result"));
            shiJuanTiMuList.setMessage(json.optString("message"));
            shiJuanTiMuList.setName(json.optString("name"));
            shiJuanTiMuList.setExerciseCount(json.optInt("exerciseCount"));
            shiJuanTiMuList.setTotalTime(json.optInt("totalTime"));
            shiJuanTiMuList.setFileType(json.optString("fileType"));
            shiJuanTiMuList.setAudioPath(json.optString("audioPath"));

            // An absent or empty "list" skips block parsing. The header is still stored, but its
            // list stays null.
            if (!TextUtils.isEmpty(json.optString("list"))) {
                JSONArray jsonArray = new JSONArray(json.optString("list"));
                // Stays null for an empty array. The loop then runs zero times, and the header
                // receives null rather than an empty list.
                List<MyShiJuanResourceDetailResult.ShiJuanTiMuListDetail> shiJuanTiMuListDetailList = null;
                if (jsonArray != null && jsonArray.length() != 0) {
                    shiJuanTiMuListDetailList = new ArrayList<>();
                }
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    // Each array element must be a JSON object. A non-object element throws
                    // ClassCastException, and the JSONException handler does not catch it.
                    JSONObject temp = (JSONObject) jsonArray.get(i);
                    // each block keeps its questions under its 1-based position as key
                    JSONArray array = new JSONArray(temp.optString("" + (i + 1)));
                    // A new question list and block are made for each iteration, so blocks never
                    // share question lists.
                    List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo> timu = new ArrayList<>();
                    MyShiJuanResourceDetailResult.ShiJuanTiMuListDetail detail = new MyShiJuanResourceDetailResult.ShiJuanTiMuListDetail();
                    int size2 = array.length();
                    for (int j = 0; j < size2; j++) {
                        // Each question is turned back into text and mapped by fastjson onto
                        // ShiJuanTiMuInfo by property name. The cast requires every entry under
                        // the block's key to be a JSON object.
                        MyShiJuanResourceDetailResult.ShiJuanTiMuInfo tempInfo = JSON.parseObject(((JSONObject) array.get(j)).toString(), MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.class);
                        timu.add(tempInfo);
                    }
                    detail.setTimu(timu);
                    // index holds the 0-based position, while the question key is 1-based. For
                    // example, the third block is read from key "3" and gets index "2". If a block
                    // lacks its key, the JSONArray constructor throws on the empty text and the
                    // whole paper is dropped.
                    detail.setIndex("" + i);
                    detail.setPaperBlocksName(temp.optString("paperBlocksName"));
                    // blocksDisplayOrder is only copied from the JSON. The list order follows the
                    // array order, not this value.
                    detail.setBlocksDisplayOrder(temp.optInt("blocksDisplayOrder"));
                    detail.setId(temp.optString("id"));
                    detail.setPaperBlockType(temp.optInt("paperBlockType"));
                    detail.setTotalScore(temp.optInt("totalScore"));
                    shiJuanTiMuListDetailList.add(detail);
                }
                shiJuanTiMuList.setList(shiJuanTiMuListDetailList);
            }
            // Stored only after every block has parsed without a JSONException, so this call never
            // publishes a half-built paper.
            setShiJuanList(shiJuanTiMuList);
        } catch (JSONException e) {
            // Printing the stack trace is the only handling. The method still returns this with
            // whatever top-level fields were already set.
            e.printStackTrace();
        }

        return this;
    }


    public void setErWeiMaURL(String erWeiMaURL) {
        this.erWeiMaURL = erWeiMaURL;
    }

    public void setHaoYouYiDuJiLuList(List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList) {
        this.haoYouYiDuJiLuList = haoYouYiDuJiLuList;
    }

    public void setList(List<MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity> list) {
        this.list = list;
    }

    public void setShiChangZiYuanId(String shiChangZiYuanId) {
        this.shiChangZiYuanId = shiChangZiYuanId;
    }

    public void setShiFouXuYaoGengXin(int shiFouXuYaoGengXin) {
        this.shiFouXuYaoGengXin = shiFouXuYaoGengXin;
    }

    public void setShiJuanList(MyShiJuanResourceDetailResult.ShiJuanTiMuList shiJuanList) {
        this.shiJuanList = shiJuanList;
    }

    public void setShiJuanUrl(String shiJuanUrl) {
        this.shiJuanUrl = shiJuanUrl;
    }

    /**
     * One block of the paper. Its name, id, display order, type and total score come from the
     * block object, and timu holds the questions listed under its 1-based key.
     */
    public static class ShiJuanTiMuListDetail implements Serializable {


    	/**
    	 * String form of the block's 0-based array position, e.g. "0" for the first block.
    	 */
    	private String index;
    	private String paperBlocksName;
    	private String id;
    	/**
    	 * parseObject never fills this field, so it is 0 after parsing unless a caller sets it.
    	 */
    	private int exerciseCount;
    	private int blocksDisplayOrder;
    	private int totalScore;
    	private int paperBlockType;

    	private List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo> timu;

    	public String getIndex() {
    		return index;
    	}

    	public String getPaperBlocksName() {
    		return paperBlocksName;
    	}

    	public String getId() {
    		return id;
    	}

    	public int getExerciseCount() {
    		return exerciseCount;
    	}

    	public int getBlocksDisplayOrder() {
    		return blocksDisplayOrder;
    	}

    	public int getTotalScore() {
    		return totalScore;
    	}

    	public int getPaperBlockType() {
    		return paperBlockType;
    	}

    	public List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo> getTimu() {
    		return timu;
    	}

    	public void setIndex(String index) {
    		this.index = index;
    	}

    	public void setPaperBlocksName(String paperBlocksName) {
    		this.paperBlocksName = paperBlocksName;
    	}

    	public void setId(String id) {
    		this.id = id;
    	}

    	public void setExerciseCount(int exerciseCount) {
    		this.exerciseCount = exerciseCount;
    	}

    	public void setPaperBlockType(int paperBlockType) {
    		this.paperBlockType = paperBlockType;
    	}

    	public void setBlocksDisplayOrder(int blocksDisplayOrder) {
    		this.blocksDisplayOrder = blocksDisplayOrder;
    	}

    	public void setTotalScore(int totalScore) {
    		this.totalScore = totalScore;
    	}

    	public void setTimu(
    			List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo> timu) {
    		this.timu = timu;
    	}


    }

    /**
     * One question, created by fastjson inside parseObject or rebuilt from a Parcel through
     * CREATOR. It is both Parcelable and Serializable, so it can travel by either mechanism. The
     * Parcel form depends on a fixed field order shared by the Parcel constructor and
     * writeToParcel.
     */
    public static class ShiJuanTiMuInfo implements Parcelable,Serializable {
        private String answers;
        private List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity> compoundProblemAnswerVoList;
        private String content;
        private int displayOrder;
        private int exerciseCount;
        private String exerciseId;
        private String explain;
        private String keywords;
        private int optionNum;
        private int score;
        private String shiFouYouZiTi;
        private int shiFouZuoDa;
        private int shiTiDeFen;
        private String shiTiPiYueTuPian;
        private String shiTiPiYueYuYin;
        private String shiTiPiYueYuYinShiJian;
        private String shiTiZuoDaNeiRong;
        private String shiTiZuoDaTuPian;
        private String shiTiZuoDaYuYin;
        private String shiTiZuoDaYuYinShiJian;
        /**
         * Kind code tested by the four is…Item methods, 0 through 3. Any other value makes all
         * four return false.
         */
        private int type;
        private String typeName;
        private String knowseriesnames;

        /**
         * Android uses this field to rebuild single instances and arrays from a Parcel. It
         * delegates to the protected Parcel constructor.
         */
        public static final Creator<ShiJuanTiMuInfo> CREATOR = new Creator<ShiJuanTiMuInfo>() {
            @Override
            public ShiJuanTiMuInfo createFromParcel(Parcel in) {
                return new ShiJuanTiMuInfo(in);
            }

            @Override
            public ShiJuanTiMuInfo[] newArray(int size) {
                return new ShiJuanTiMuInfo[size];
            }
        };

        /**
         * No-argument constructor that fastjson needs when it maps question JSON. Every field
         * starts as null or 0.
         */
        public ShiJuanTiMuInfo() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no
         * field names, so adding, removing or reordering a field in only one of the two methods
         * shifts every later value. compoundProblemAnswerVoList is always a new list here, never
         * null.
         */
        protected ShiJuanTiMuInfo(Parcel in) {
            shiFouZuoDa = in.readInt();
            exerciseId = in.readString();
            shiFouYouZiTi = in.readString();
            answers = in.readString();
            typeName = in.readString();
            displayOrder = in.readInt();
            content = in.readString();
            shiTiDeFen = in.readInt();
            optionNum = in.readInt();
            score = in.readInt();
            exerciseCount = in.readInt();
            compoundProblemAnswerVoList = new ArrayList<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity>();
            // Elements are loaded with the entity class's class loader so the stored Serializable
            // values can be resolved on read.
            in.readList(compoundProblemAnswerVoList,MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity.class.getClassLoader());
            explain = in.readString();
            keywords = in.readString();
            shiTiPiYueTuPian = in.readString();
            shiTiPiYueYuYin = in.readString();
            shiTiPiYueYuYinShiJian = in.readString();
            type = in.readInt();
            shiTiZuoDaNeiRong = in.readString();
            shiTiZuoDaTuPian = in.readString();
            knowseriesnames = in.readString();
            shiTiZuoDaYuYin = in.readString();
            shiTiZuoDaYuYinShiJian = in.readString();
        }

        /**
         * Returns 0 because the Parcel form carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Write order mirrors the Parcel constructor field for field. Keep the two methods in step
         * when changing either one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(shiFouZuoDa);
            dest.writeString(exerciseId);
            dest.writeString(shiFouYouZiTi);
            dest.writeString(answers);
            dest.writeString(typeName);
            dest.writeInt(displayOrder);
            dest.writeString(content);
            dest.writeInt(shiTiDeFen);
            dest.writeInt(optionNum);
            dest.writeInt(score);
            dest.writeInt(exerciseCount);
            // The list entities are Serializable, not Parcelable. writeList stores each one
            // through Parcel's generic value writing, which accepts Serializable objects.
            dest.writeList(compoundProblemAnswerVoList);
            dest.writeString(explain);
            dest.writeString(keywords);
            dest.writeString(shiTiPiYueTuPian);
            dest.writeString(shiTiPiYueYuYin);
            dest.writeString(shiTiPiYueYuYinShiJian);
            dest.writeInt(type);
            dest.writeString(shiTiZuoDaNeiRong);
            dest.writeString(shiTiZuoDaTuPian);
            dest.writeString(knowseriesnames);
            dest.writeString(shiTiZuoDaYuYin);
            dest.writeString(shiTiZuoDaYuYinShiJian);
        }

        public String getAnswers() {
            return answers;
        }

        public List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity> getCompoundProblemAnswerVoList() {
            return compoundProblemAnswerVoList;
        }

        public String getContent() {
            return content;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public int getExerciseCount() {
            return exerciseCount;
        }

        public String getExerciseId() {
            return exerciseId;
        }

        public String getExplain() {
            return explain;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getKnowseriesnames() {
            return knowseriesnames;
        }

        public int getOptionNum() {
            return optionNum;
        }

        public int getScore() {
            return score;
        }

        public String getShiFouYouZiTi() {
            return shiFouYouZiTi;
        }

        public int getShiFouZuoDa() {
            return shiFouZuoDa;
        }

        public int getShiTiDeFen() {
            return shiTiDeFen;
        }

        public String getShiTiPiYueTuPian() {
            return shiTiPiYueTuPian;
        }

        public String getShiTiPiYueYuYin() {
            return shiTiPiYueYuYin;
        }

        public String getShiTiPiYueYuYinShiJian() {
            return shiTiPiYueYuYinShiJian;
        }

        public String getShiTiZuoDaNeiRong() {
            return shiTiZuoDaNeiRong;
        }

        public String getShiTiZuoDaTuPian() {
            return shiTiZuoDaTuPian;
        }

        public String getShiTiZuoDaYuYin() {
            return shiTiZuoDaYuYin;
        }

        public String getShiTiZuoDaYuYinShiJian() {
            return shiTiZuoDaYuYinShiJian;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * The four predicates compare type with fixed codes: 1 multiple choice, 3 other, 0 single
         * choice and 2 true-or-false. A given code satisfies at most one of them.
         */
        public boolean isMultipleChoiceItem() {
            return type == 1;
        }

        public boolean isOtherItem() {
            return type == 3;
        }

        public boolean isSingleChoiceItem() {
            return type == 0;
        }

        public boolean isTrueOrFalseItem() {
            return type == 2;
        }

        public void setAnswers(String answers) {
            this.answers = answers;
        }

        public void setCompoundProblemAnswerVoList(List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity> compoundProblemAnswerVoList) {
            this.compoundProblemAnswerVoList = compoundProblemAnswerVoList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setExerciseCount(int exerciseCount) {
            this.exerciseCount = exerciseCount;
        }

        public void setExerciseId(String exerciseId) {
            this.exerciseId = exerciseId;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setKnowseriesnames(String knowseriesnames) {
            this.knowseriesnames = knowseriesnames;
        }

        public void setOptionNum(int optionNum) {
            this.optionNum = optionNum;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setShiFouYouZiTi(String shiFouYouZiTi) {
            this.shiFouYouZiTi = shiFouYouZiTi;
        }

        public void setShiFouZuoDa(int shiFouZuoDa) {
            this.shiFouZuoDa = shiFouZuoDa;
        }

        public void setShiTiDeFen(int shiTiDeFen) {
            this.shiTiDeFen = shiTiDeFen;
        }

        public void setShiTiPiYueTuPian(String shiTiPiYueTuPian) {
            this.shiTiPiYueTuPian = shiTiPiYueTuPian;
        }

        public void setShiTiPiYueYuYin(String shiTiPiYueYuYin) {
            this.shiTiPiYueYuYin = shiTiPiYueYuYin;
        }

        public void setShiTiPiYueYuYinShiJian(String shiTiPiYueYuYinShiJian) {
            this.shiTiPiYueYuYinShiJian = shiTiPiYueYuYinShiJian;
        }

        public void setShiTiZuoDaNeiRong(String shiTiZuoDaNeiRong) {
            this.shiTiZuoDaNeiRong = shiTiZuoDaNeiRong;
        }

        public void setShiTiZuoDaTuPian(String shiTiZuoDaTuPian) {
            this.shiTiZuoDaTuPian = shiTiZuoDaTuPian;
        }

        public void setShiTiZuoDaYuYin(String shiTiZuoDaYuYin) {
            this.shiTiZuoDaYuYin = shiTiZuoDaYuYin;
        }

        public void setShiTiZuoDaYuYinShiJian(String shiTiZuoDaYuYinShiJian) {
            this.shiTiZuoDaYuYinShiJian = shiTiZuoDaYuYinShiJian;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * One sub-item of a compound question, with its own subType, scores and ziTi-prefixed
         * strings. It is Serializable so it can pass through the parent's Parcel list and through
         * Java serialization of the whole result.
         */
        public static class CompoundProblemAnswerVoListEntity implements Serializable {
            private String answer;
            private int displayOrder;
            private int subScore;
            private int subType;
            private int totalnum;
            private int ziTiDeFen;
            private String ziTiPiYueNeiRong;
            private String ziTiPiYueNeiRongAndTuPian;
            private String ziTiPiYueTuPian;
            private String ziTiPiYueYuYin;
            private String ziTiZuoDaNeiRong;
            private String ziTiZuoDaNeiRongAndTuPian;
            private String ziTiZuoDaTuPian;
            private String ziTiZuoDaYuYin;
            private String shiTiZuoDaYuYinShiJian;

            public String getAnswer() {
                return this.answer;
            }

            public int getDisplayOrder() {
                return this.displayOrder;
            }

            public int getSubScore() {
                return this.subScore;
            }

            public int getSubType() {
                return this.subType;
            }

            /**
             * Maps subType to a display label. A subType of 2 gives the true-or-false label, 0 or
             * 1 gives the choice label, and every other value, including 3 and unknown codes,
             * falls through to the short-answer label. Example: subType 1 returns "选择题".
             */
            public String getSubTypeName() {
                return isTrueOrFalseItem() ? "判断题" : (isSingleChoiceItem() || isMultipleChoiceItem()) ? "选择题" : "简答题";
            }

            public int getTotalnum() {
                return this.totalnum;
            }

            public int getZiTiDeFen() {
                return this.ziTiDeFen;
            }

            public String getZiTiPiYueNeiRong() {
                return this.ziTiPiYueNeiRong;
            }

            public String getZiTiPiYueNeiRongAndTuPian() {
                return this.ziTiPiYueNeiRongAndTuPian;
            }

            public String getZiTiPiYueTuPian() {
                return this.ziTiPiYueTuPian;
            }

            public String getZiTiPiYueYuYin() {
                return this.ziTiPiYueYuYin;
            }

            public String getZiTiZuoDaNeiRong() {
                return this.ziTiZuoDaNeiRong;
            }

            public String getZiTiZuoDaNeiRongAndTuPian() {
                return this.ziTiZuoDaNeiRongAndTuPian;
            }

            public String getZiTiZuoDaTuPian() {
                return this.ziTiZuoDaTuPian;
            }

            public String getZiTiZuoDaYuYin() {
                return this.ziTiZuoDaYuYin;
            }

            /**
             * Uses the same code mapping as the parent question's type checks, but applies it to
             * subType.
             */
            public boolean isMultipleChoiceItem() {
                return subType == 1;
            }

            public boolean isOtherItem() {
                return subType == 3;
            }

            public boolean isSingleChoiceItem() {
                return subType == 0;
            }

            public boolean isTrueOrFalseItem() {
                return subType == 2;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public void setSubScore(int subScore) {
                this.subScore = subScore;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }

            public void setTotalnum(int totalnum) {
                this.totalnum = totalnum;
            }

            public void setZiTiDeFen(int ziTiDeFen) {
                this.ziTiDeFen = ziTiDeFen;
            }

            public void setZiTiPiYueNeiRong(String ziTiPiYueNeiRong) {
                this.ziTiPiYueNeiRong = ziTiPiYueNeiRong;
            }

            public void setZiTiPiYueNeiRongAndTuPian(String ziTiPiYueNeiRongAndTuPian) {
                this.ziTiPiYueNeiRongAndTuPian = ziTiPiYueNeiRongAndTuPian;
            }

            public void setZiTiPiYueTuPian(String ziTiPiYueTuPian) {
                this.ziTiPiYueTuPian = ziTiPiYueTuPian;
            }

            public void setZiTiPiYueYuYin(String ziTiPiYueYuYin) {
                this.ziTiPiYueYuYin = ziTiPiYueYuYin;
            }

            public void setZiTiZuoDaNeiRong(String ziTiZuoDaNeiRong) {
                this.ziTiZuoDaNeiRong = ziTiZuoDaNeiRong;
            }

            public void setZiTiZuoDaNeiRongAndTuPian(String ziTiZuoDaNeiRongAndTuPian) {
                this.ziTiZuoDaNeiRongAndTuPian = ziTiZuoDaNeiRongAndTuPian;
            }

            public void setZiTiZuoDaTuPian(String ziTiZuoDaTuPian) {
                this.ziTiZuoDaTuPian = ziTiZuoDaTuPian;
            }

            public void setZiTiZuoDaYuYin(String ziTiZuoDaYuYin) {
                this.ziTiZuoDaYuYin = ziTiZuoDaYuYin;
            }
        }
    }

    /**
     * Header of the paper, read from the nested "shiJuanList" object, with its blocks kept in
     * array order. Its result and message are that object's own fields and are separate from the
     * outer response's code and message.
     */
    public static class ShiJuanTiMuList implements Serializable {

    	private String result;
    	private String message;
    	private String name;
    	private String fileType;
    	private String audioPath;
    	/**
    	 * exerciseCount and totalTime are read with optInt, so either one is 0 when its key is
    	 * missing.
    	 */
    	private int exerciseCount;
    	private int totalTime;

    	private List<MyShiJuanResourceDetailResult.ShiJuanTiMuListDetail> list;



    	public String getResult() {
    		return result;
    	}

    	public String getMessage() {
    		return message;
    	}

    	public String getName() {
    		return name;
    	}

    	public String getFileType() {
    		return fileType;
    	}

    	public String getAudioPath() {
    		return audioPath;
    	}

    	public int getExerciseCount() {
    		return exerciseCount;
    	}

    	public int getTotalTime() {
    		return totalTime;
    	}

    	public List<MyShiJuanResourceDetailResult.ShiJuanTiMuListDetail> getList() {
    		return list;
    	}



    	public void setResult(String result) {
    		this.result = result;
    	}

    	public void setMessage(String message) {
    		this.message = message;
    	}

    	public void setName(String name) {
    		this.name = name;
    	}

    	public void setFileType(String fileType) {
    		this.fileType = fileType;
    	}

    	public void setAudioPath(String audioPath) {
    		this.audioPath = audioPath;
    	}

    	public void setExerciseCount(int exerciseCount) {
    		this.exerciseCount = exerciseCount;
    	}

    	public void setTotalTime(int totalTime) {
    		this.totalTime = totalTime;
    	}

    	public void setList(
    			List<MyShiJuanResourceDetailResult.ShiJuanTiMuListDetail> list) {
    		this.list = list;
    	}

    	public void parseShiJuanList(List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo> mainList){

    		for(MyShiJuanResourceDetailResult.ShiJuanTiMuInfo info : mainList){
    		}
    	}

    }

    /**
     * A row of the top-level list: the inherited resource entity plus answering status, score
     * totals, and the zuoDaRen, url and zhiShiDian strings. fastjson fills it by property name.
     */
    public static class MyShiJuanResourceDetailEntity extends MyResourceResult.MyResourceEntity
            implements Serializable {

        /**
         * The static forms take a raw status code, so a caller can test a code without an entity.
         * A code outside 0 to 2 makes all three return false.
         */
        public static boolean isPiGai(int shiJuanDaTiZhuangTai) {
            return shiJuanDaTiZhuangTai == 1;
        }
        /** 试卷作答状态：0 未作答；1作答待评改；2已评改 */
        public static boolean isWeiZuoDa(int shiJuanDaTiZhuangTai) {
            return shiJuanDaTiZhuangTai == 0;
        }
        public static boolean isYiPiGai(int shiJuanDaTiZhuangTai) {
            return shiJuanDaTiZhuangTai == 2;
        }

        private int shiJuanDaSanZhuangTai;
        /**
         * Declared protected, unlike its sibling fields, so subclasses can read the status
         * directly.
         */
        protected int shiJuanDaTiZhuangTai;

        private int shiJuanKeGuanTiDeFen;
        /**
         * A plain int, so a missing value in the JSON leaves it at 0.
         */
        private int shiJuanZongFen;

        private String shiJuanZuoDaRenId;
        private String shiJuanZuoDaRenName;
        private String shiJuanZuoDaShiJian;

        private String url;
        private String zhiShiDianIds;
        private String zhiShiDianMingChengs;

        public int getShiJuanDaSanZhuangTai() {
            return shiJuanDaSanZhuangTai;
        }

        public int getShiJuanDaTiZhuangTai() {
            return shiJuanDaTiZhuangTai;
        }

        public int getShiJuanKeGuanTiDeFen() {
            return shiJuanKeGuanTiDeFen;
        }

        public int getShiJuanZongFen() {
            return shiJuanZongFen;
        }

        public String getShiJuanZuoDaRenId() {
            return shiJuanZuoDaRenId;
        }

        public String getShiJuanZuoDaRenName() {
            return shiJuanZuoDaRenName;
        }

        public String getShiJuanZuoDaShiJian() {
            return shiJuanZuoDaShiJian;
        }

        public String getUrl() {
            return url;
        }

        public String getZhiShiDianIds() {
            return zhiShiDianIds;
        }

        public String getZhiShiDianMingChengs() {
            return zhiShiDianMingChengs;
        }

        /**
         * Delegates to isPiGai, so it returns true only for status 1.
         */
        public boolean isDaiPiGai() {
            return isPiGai(shiJuanDaTiZhuangTai);
        }

        /**
         * Delegates to the static check on this entity's own status, so it returns true only for
         * status 0.
         */
        public boolean isWeiZuoDa() {
            return isWeiZuoDa(shiJuanDaTiZhuangTai);
        }

        /**
         * Returns true only for status 2, via the static check.
         */
        public boolean isYiPiGai() {
            return isYiPiGai(shiJuanDaTiZhuangTai);
        }

        public void setShiJuanDaSanZhuangTai(int shiJuanDaSanZhuangTai) {
            this.shiJuanDaSanZhuangTai = shiJuanDaSanZhuangTai;
        }

        public void setShiJuanDaTiZhuangTai(int shiJuanDaTiZhuangTai) {
            this.shiJuanDaTiZhuangTai = shiJuanDaTiZhuangTai;
        }

        public void setShiJuanKeGuanTiDeFen(int shiJuanKeGuanTiDeFen) {
            this.shiJuanKeGuanTiDeFen = shiJuanKeGuanTiDeFen;
        }

        public void setShiJuanZongFen(int shiJuanZongFen) {
            this.shiJuanZongFen = shiJuanZongFen;
        }

        public void setShiJuanZuoDaRenId(String shiJuanZuoDaRenId) {
            this.shiJuanZuoDaRenId = shiJuanZuoDaRenId;
        }

        public void setShiJuanZuoDaRenName(String shiJuanZuoDaRenName) {
            this.shiJuanZuoDaRenName = shiJuanZuoDaRenName;
        }

        public void setShiJuanZuoDaShiJian(String shiJuanZuoDaShiJian) {
            this.shiJuanZuoDaShiJian = shiJuanZuoDaShiJian;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setZhiShiDianIds(String zhiShiDianIds) {
            this.zhiShiDianIds = zhiShiDianIds;
        }

        public void setZhiShiDianMingChengs(String zhiShiDianMingChengs) {
            this.zhiShiDianMingChengs = zhiShiDianMingChengs;
        }

    }
}
