package com.cysarex.libcommon.mvp;

/**
 * 验证码图片
 */

public class CodeImgInfo {
}
