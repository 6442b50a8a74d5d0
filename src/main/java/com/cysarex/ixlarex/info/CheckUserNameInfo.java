package com.cysarex.ixlarex.info;

/**
 * Reply of forgetPwd.do. Only its arrival matters: an unknown account fails before the callback.
 */
public class CheckUserNameInfo {
}
