package com.cysarex.ixlarex.info;

/**
 * Reply of verify_name.do. Only its arrival matters: a failing status never reaches the callback.
 */
public class VerifyNameInfo {
}
