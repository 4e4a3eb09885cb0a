/*
 * Maps a resource category, and optionally a file extension, to a drawable id. The category tests
 * run in a fixed order, and the first ResourceTypeUtil test that matches decides the icon, with
 * icon_default when none match.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class FileIconMapper {

    /**
     * 根据资源类别返回图标资源id
     */
    public static int getIconByType(int stageCategory) {
        int icon;
        // Stage three is tested first, so if a category passes more than one test, this order
        // decides which icon wins.
        if (ResourceTypeUtil.isStageThree(stageCategory)) {
            icon = R.drawable.icon_shiti;
        } else if (ResourceTypeUtil.isStageFour(stageCategory)) {
            icon = R.drawable.icon_shijuan;
        } else if (ResourceTypeUtil.isStageTwo(stageCategory)) {
            icon = R.drawable.icon_shiping;
        } else if (ResourceTypeUtil.isStageFive(stageCategory)) {
            icon = R.drawable.icon_xuexidang;
        } else if (ResourceTypeUtil.isStageSeven(stageCategory)) {
            icon = R.drawable.icon_kejian;
        } else if (ResourceTypeUtil.isStageOne(stageCategory)) {
            icon = R.drawable.icon_jiaoan;
        } else {
            icon = R.drawable.icon_default;
        }
        return icon;
    }

    /**
     * @param stageCategory 资源类别
     * @param ext 文件后缀名(".doc" ".mp3")
     */
    public static int getIconByTypeAndExt(int stageCategory, String ext) {
        int icon;
        // A null extension gives the default icon even when the category would match.
        if (ext == null) {
            icon = R.drawable.icon_default;
        } else {
            // A leading dot is added only for the pdf and doc comparisons, which ignore case:
            // "DOCX" becomes ".DOCX" and maps to icon_word, and "pdf" becomes ".pdf".
            String _ext = ext.startsWith(".") ? ext : "." + ext;
            // The audio test gets the extension exactly as passed, not the dotted form.
            if (FileOpener.isAudio(ext)) {
                icon = R.drawable.icon_audio;
            } else if (".pdf".equalsIgnoreCase(_ext)) {
                icon = R.drawable.icon_pdf;
            } else if (".doc".equalsIgnoreCase(_ext) //.doc, .docx都加载R.drawable.icon_word
                    || ".docx".equalsIgnoreCase(_ext)) {
                icon = R.drawable.icon_word;
            } else if (ResourceTypeUtil.isStageThree(stageCategory)) {
                icon = R.drawable.icon_shiti_small;
            } else if (ResourceTypeUtil.isStageFour(stageCategory)) {
                icon = R.drawable.icon_shijuan_small;
            } else if (ResourceTypeUtil.isStageTwo(stageCategory)) {
                icon = R.drawable.icon_shipin_small;
            } else if (ResourceTypeUtil.isStageFive(stageCategory)) {
                icon = R.drawable.icon_xuexidan_small;
            } else if (ResourceTypeUtil.isStageSeven(stageCategory)) {
                icon = R.drawable.icon_kejian_small;
            } else if (ResourceTypeUtil.isStageOne(stageCategory)) {
                icon = R.drawable.icon_jiaoan_small;
            } else {
                icon = R.drawable.icon_default;
            }
        }
        return icon;
    }
}
