package com.taldenor.xinan.stub;

/**
 * Part of the backend stand-in: orders and their payment state (IPayApi).
 */
class PayRoutes {

    static void register(Backend b) {
    }
}
