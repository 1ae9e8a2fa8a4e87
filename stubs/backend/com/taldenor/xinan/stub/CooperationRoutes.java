package com.taldenor.xinan.stub;

/**
 * Part of the backend stand-in: the cooperation home (ICooperationApi).
 */
class CooperationRoutes {

    static void register(Backend b) {
    }
}
