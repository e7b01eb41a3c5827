package me.nereo.smartcommunity.data.repo

/**
 * Gives the photo encoders (PhotoPathEncoder) the repo whose fileToBase64 they use.
 */
class PhotoBase64Step(val repo: CommunityRepo)
