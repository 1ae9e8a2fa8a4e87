package com.taldenor.xinan.stub;

/**
 * Part of the backend stand-in: the member's cards, funds, bank cards and identification.
 */
class MineRoutes {

    static void register(Backend b) {
    }
}
