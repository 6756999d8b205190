// Stand-in for the platform module com.e1c.g5i18n: message interfaces whose methods format their Russian pattern.
module com.e1c.g5i18n { exports com.e1c.g5.i18n; }
