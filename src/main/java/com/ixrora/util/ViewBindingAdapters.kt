package com.ixrora.util
