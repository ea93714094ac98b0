// Stand-in for the ihsanbal logging library's Level: how much of each exchange LoggingInterceptor logs.
package com.ihsanbal.logging;

public enum Level {
    /** the request line, and the response status with the time it took */
    BASIC
}
