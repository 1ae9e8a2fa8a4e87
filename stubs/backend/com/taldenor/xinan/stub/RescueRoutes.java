package com.taldenor.xinan.stub;

/**
 * Part of the backend stand-in: rescue articles, funds and cities (IRescueApi).
 */
class RescueRoutes {

    static void register(Backend b) {
    }
}
