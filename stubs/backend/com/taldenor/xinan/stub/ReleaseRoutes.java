package com.taldenor.xinan.stub;

/**
 * Part of the backend stand-in: releasing a cooperation (help request).
 */
class ReleaseRoutes {

    static void register(Backend b) {
    }
}
