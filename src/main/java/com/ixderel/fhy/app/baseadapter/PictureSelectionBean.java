/*
 * State of one picked picture: local file and path, server address, compression and upload flags,
 * and upload percentage. For boolean fields named isX, Lombok generates isX() and setX().
 */
package com.ixderel.fhy.app.baseadapter;

import java.io.File;

import lombok.Data;

@Data
public class PictureSelectionBean {
    private File file;
    private String imgId;
    private String id;
    private boolean isCompleteCompress;//是否完成压缩
    private boolean isCompleteUpload;//是否完成上传
    private boolean isUploadFail;//是否上传失败
    private String imgPath;//本地地址
    private String imgUrl;
    private int progress;
}
