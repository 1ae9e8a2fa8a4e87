package com.taldenor.xinan.stub;

/**
 * Part of the backend stand-in: publicity lists and insured members.
 */
class PublicityRoutes {

    static void register(Backend b) {
    }
}
