/*
 * Lists backend error codes for registration, login, password reset and SMS verification, each
 * paired with a Turkish user-facing message, an optional target location and a display kind. No
 * lookup is declared, so finding the entry for a received number means comparing it with each
 * entry's code. Declaration order does not follow code order, so ordinal cannot stand in for code.
 * Both location and locationType appear as text, as empty strings and as null, and code reading
 * them has to handle all three.
 */
package com.ixrora.ui.register

/**
 * Error codes from the backend with the message to show and where it is shown.
 */
enum class RegisterErrorType(val code: Int, val errorMessage: String, val location: String?, val locationType: String?) {
    /**
     * An entry with locationType field usually names the form input in location, as
     * citizenshipNumber does here, though some field entries leave location empty.
     */
    EXISTING_CITIZENSHIP_NUMBER(
        4001,
        "T.C. kimlik numaran sistemimizde kayıtlı.",
        "citizenshipNumber",
        "field"
    ),
    EXISTING_EMAIL(
        4002,
        "E-posta adresin sistemimizde kayıtlı.",
        "",
        "field"
    ),
    EXISTING_PHONE_NUMBER(
        4003,
        "Telefon numaran sistemimizde kayıtlı.",
        "mobilePhoneNumber",
        "field"
    ),
    /**
     * This is the only code in the 5000 range, and it is declared between 4003 and 4004.
     */
    MERNIS_SERVICE_NOT_AVALIABLE(
        5001,
        "Sistemde bir hata oluştu. Lütfen daha sonra tekrar deneyebilir misin?",
        "serviceNotAvaible",
        "modalbox"
    ),
    /**
     * This is the only entry whose locationType is mernis rather than field or modalbox.
     */
    MERNIS_USER_NOT_VERIFIED(
        4004,
        "Ad, soyad, T.C. kimlik ve doğum tarihi alanlarına girdiğin bilgiler uyuşmamaktadır. Bu bilgiler nüfus cüzdanındaki bilgilerle aynı olmalıdır. Lütfen kontrol edip tekrar deneyebilir misin?",
        "mernis",
        "mernis"
    ),
    MERNIS_USER_IS_UNDERAGE(
        4005,
        "Yasal yükümlülük gereği yalnızca 18 yaş ve üzeri kişiler üye olabilir.",
        "underAge",
        "modalbox"
    ),
    /**
     * Both location and locationType are empty strings here, unlike the null pair used by
     * USERID_DOES_NOT_EXIST_GENERAL.
     */
    CITIZENSHIP_NUMBER_DOES_NOT_EXIST(
        4006,
        "Kimlik bilgilerin sistemimizdeki bilgiler ile uyuşmamaktadır.",
        "",
        ""
    ),
    USAGE_LIMIT_EXCEEDED(
        4007,
        "Günlük şifremi unuttum limitine ulaştın. Yarın tekrar deneyebilirsin.",
        "forgotPasswordUsageLimit",
        "modalbox"
    ),
    INVALID_DATE_FORMAT(
        4008,
        "Girdiğin tarih formatı uygun değildir.",
        "forgotPasswordInvalidDateFormat",
        "modalbox"
    ),
    /**
     * Shares its exact message with MERNIS_SERVICE_NOT_AVALIABLE, so the text alone cannot tell
     * the two errors apart.
     */
    USERID_DOES_NOT_EXIST(
        4009,
        "Sistemde bir hata oluştu. Lütfen daha sonra tekrar deneyebilir misin?",
        "userId",
        "modalbox"
    ),
    CODE_INVALID(
        4010,
        "Şifre sıfırlama linkinin süresi dolmuş veya geçersiz! Lütfen tekrar deneyebilir misin?",
        "invalidCode",
        "modalbox"
    ),
    CODE_DOES_NOT_ACTIVE(
        4011,
        "Şifre sıfırlama linkin daha önceden kullanılmıştır!",
        "codeNotActive",
        "modalbox"
    ),
    CURRENT_PASSWORD_DOES_NOT_CORRECT(
        4012,
        "Mevcut şifreni hatalı girdin. Tekrar deneyebilir misin?",
        "password",
        "field"
    ),
    INVALID_PASSWORD(4014, "Güvenliğin için lütfen farklı bir şifre belirle!", "password", "field"),
    NEW_PASSWORD_CAN_NOT_BE_SAME_AS_OLD_PASSWORD(
        4015,
        "Yeni şifren ile eski şifren aynı olmamalı. Lütfen farklı bir şifre girer misin?",
        "newPassword",
        "field"
    ),
    USER_CANNOT_TO_BE_ACTIVATED(
        4016,
        "Üyelik aktiflenebilir durumda değil. Bir sorun olduğunu düşünüyorsan müşteri hizmetleri ile iletişime geçebilirsin.",
        "",
        "modalbox"
    ),
    /**
     * Declared between 4016 and 4018 even though its code is 4024. For example, a received 4024
     * resolves to this entry and is shown as a modalbox.
     */
    USER_ACTIVE(
        4024,
        "Üyeliğin zaten aktif durumdadır. Üye girişi yapabilirsin.",
        "",
        "modalbox"
    ),
    OTP_REFERENCE_ID_NOT_FOUND(
        4018,
        "Girilen doğrulama koduna ait referans numarası bulunamadı.",
        "referenceId",
        "field"
    ),
    OTP_TIME_EXCEEDED(
        4019,
        "Sms şifreni girmedin. Doğrula butonuna basarak yeniden şifre isteyebilirsin.",
        "code",
        "field"
    ),
    /**
     * location is null here, while the other modalbox entries use a string.
     */
    OTP_RETRY_LIMIT_EXCEEDED(4020, "Günlük deneme sayısını aştın. Yarın tekrar deneyebilirsin.", null, "modalbox"),
    OTP_HASHING_CREATION_ERROR(4021, "Şifreleme sırasında bir problem meydana geldi.", "hash", "field"),
    OTP_CODE_NOT_VERIFIED(
        4022,
        "Yanlış şifre girdin. Lütfen telefonuna gelen şifreyi kontrol ederek tekrar deneyebilir misin?",
        "code",
        "field"
    ),
    CITIZENSHIP_NUMBER_CONFLICT(
        4023,
        "Şifre sıfırlama linkini gönderdiğimiz üyeliğe ait TCKN bilgisini girmelisin.",
        "citizenshipNumber",
        "modalbox"
    ),
    /**
     * Both location and locationType are null, as in the next three entries, so none of these four
     * carries a display target.
     */
    USERID_DOES_NOT_EXIST_GENERAL(
        4000,
        "Göndermiş olduğunuz kullanıcı numarası ile ilgili bir kayıt bulunamadı.",
        null,
        null
    ),
    ACCOUNT_NOT_FOUND(
        4054,
        "Göndermiş olduğunuz bilgilere göre bir kullanıcı hesabı bulunamadı",
        null,
        null
    ),
    /**
     * The message matches ACCOUNT_NOT_FOUND except for the trailing period.
     */
    CUSTOMER_CONTACT_PERMISSION_NOT_FOUND(
        4055,
        "Göndermiş olduğunuz bilgilere göre bir kullanıcı hesabı bulunamadı.",
        null,
        null
    ),
    OBJECT_NOT_NULL_VALUE(4056, "Zorunlu parametreler boş gönderilemez!", null, null),
    USER_CANNOT_ACTIVE(4017, "Kullanıcı aktif değildir.", "", "modalbox"),
    AUTHENTICATION_FAILED(
        4058,
        "Üye numaranız / E-posta adresiniz veya şifreniz hatalıdır! Lütfen tekrar deneyiniz.",
        "",
        "modalbox"
    ),
    CUSTOMER_LOGIN_BLOCKED(
        4059,
        "Çok fazla hatalı üye no ve/veya şifre girdiniz! (0000) 555 00 00 Kuponix Müşteri Hizmetlerini arayarak üyeliğinizi tekrar kullanıma açtırabilirsiniz.",
        "",
        "modalbox"
    ),
    UNCONFIRMED_EMAIL(
        4060,
        "Üye No/Şifre ile giriş yapınız! E-Posta ile giriş için Kişisel Bilgilerinizden adresinizi onaylamanız gereklidir.",
        "",
        "modalbox"
    ),
    NOT_VALID_EMAIL(4061, "E-posta adresin hatalı.", "", "field"),
    NOT_VALID_PHONE_NUMBER(4062, "Telefon numaran hatalı.", "mobilePhoneNumber", "field")
}
