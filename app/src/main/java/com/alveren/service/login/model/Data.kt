/*
 * Declares an empty class Data with no members or state.
 */
package com.alveren.service.login.model

class Data
