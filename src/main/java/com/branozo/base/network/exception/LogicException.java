/*
 * Subclasses IOException so Parser.onParse, declared to throw IOException, can throw it.
 */
package com.branozo.base.network.exception;

import java.io.IOException;

/**
 * 描 述：业务失败，message 为服务端给用户看的提示
 */
public class LogicException extends IOException {

    public LogicException(String message) {
        super(message);
    }
}
