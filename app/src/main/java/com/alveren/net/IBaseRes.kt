package com.alveren.net

/**
 * Marker for response bodies handled by net {} and NetResult.
 */
interface IBaseRes
