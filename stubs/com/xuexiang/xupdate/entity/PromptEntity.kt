package com.xuexiang.xupdate.entity

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.PromptEntity (not served by Maven here): the
 * look of XUpdate's own prompt dialog. The app's prompters draw their own dialog and read none of
 * it, so it carries no members.
 */
class PromptEntity
