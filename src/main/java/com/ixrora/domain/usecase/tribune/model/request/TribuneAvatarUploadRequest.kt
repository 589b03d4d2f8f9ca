/*
 * Carries one prebuilt OkHttp multipart part for an avatar upload.
 */
package com.ixrora.domain.usecase.tribune.model.request

import okhttp3.MultipartBody

class TribuneAvatarUploadRequest(val avatarPart: MultipartBody.Part)
